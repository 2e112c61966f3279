/*
 * Adds nothing; inherits the whole job setup from JobDiat03np1l46Builder.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np1l46.v00.JobDiat03np1l46Builder;

public class BuilderEntryPoint extends JobDiat03np1l46Builder {

}
