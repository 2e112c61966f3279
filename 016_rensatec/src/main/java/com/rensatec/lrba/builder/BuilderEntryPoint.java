package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03tep9l03.v00.JobEvet03tep9l03Builder;

/**
 * Entry Point class to perform builder pattern.
 */
public class BuilderEntryPoint extends JobEvet03tep9l03Builder {
}
