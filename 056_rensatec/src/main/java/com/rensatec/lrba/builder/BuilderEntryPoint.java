/*
 * Inherits every registration of JobDiat03np0l59Builder unchanged, adding no members.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l59.v00.JobDiat03np0l59Builder;

public class BuilderEntryPoint extends JobDiat03np0l59Builder {
}
