package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.JobDiat03np0l18Builder;

/**
 * Entry point class; the job itself is defined in {@link JobDiat03np0l18Builder}.
 */
public class BuilderEntryPoint extends JobDiat03np0l18Builder {

}
