/*
 * Holds four type names in an immutable list that callers can read but never change.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    public static final ImmutableList<String> DATA_TYPES =ImmutableList.copyOf(List.of("VARCHAR","DATE","TIMESTAMP","NUMBER"));

    private Constants(){
    }
}
