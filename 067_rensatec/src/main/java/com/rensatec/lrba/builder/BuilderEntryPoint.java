package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l02.v00.JobDiat03np0l02Builder;

/**
 * Class used as entry point to the execution.
 */
public class BuilderEntryPoint extends JobDiat03np0l02Builder {
	// Just a dummy class to create the application and launch it
}
