package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00.JobEvet03tp0l02Builder;

/**
 * Adds nothing: sources, transform and targets all come from JobEvet03tp0l02Builder.
 */
public class BuilderEntryPoint extends JobEvet03tp0l02Builder{
    
}
