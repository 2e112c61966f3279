/*
 * Takes the four datasets read by the job builder, keyed by their source aliases, and unions them
 * in a fixed order. It returns the result under the target alias as the only entry of a new map.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l56.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l56.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform{

  @Override
  public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead){
   
    Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
    
    Dataset<Row> datasetCyg = datasetsFromRead.get(Utils.getPropertyPersonRelCygSorcesAlias());
    Dataset<Row> dataset005 = datasetsFromRead.get(Utils.getPropertyPersonRel005SorcesAlias());
    Dataset<Row> datasetMar = datasetsFromRead.get(Utils.getPropertyPersonRelMarSorcesAlias());
    Dataset<Row> dataset002 = datasetsFromRead.get(Utils.getPropertyPersonRel002SorcesAlias());

    // Spark's union matches columns by position, not by name, and keeps duplicate rows. All four
    // inputs therefore need the same column count and compatible types in the same order.
    Dataset<Row> datasetPersonRel = datasetCyg.union(dataset005).union(datasetMar).union(dataset002);
    
    datasetsToWrite.put(Utils.getPropertyPersonRelTargetAlias(), datasetPersonRel);
    
    return datasetsToWrite;
  }

}
