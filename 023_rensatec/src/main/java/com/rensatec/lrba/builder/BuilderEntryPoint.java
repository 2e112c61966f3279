/*
 * Exposes the job builder unchanged under the lrba.builder package.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l62.v00.JobDiat03np0l62Builder;

public class BuilderEntryPoint extends JobDiat03np0l62Builder {

}
