/*
 * Makes the timestamp job builder available under this package unchanged.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.btstobtsigl.v00.JobBtsToBtsIglBuilder;

public class BuilderEntryPoint extends JobBtsToBtsIglBuilder {
}
