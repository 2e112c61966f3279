/*
 * Inherits every registration from JobDiat03np0l01Builder unchanged, under this package and class
 * name.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l01.v00.JobDiat03np0l01Builder;

public class BuilderEntryPoint extends JobDiat03np0l01Builder {
}
