package com.rensatec.cbtq.co.jsprk.semt03np1l25.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

/**
 * Turns each client row into one row per asset type, maps it through the TMAR.json model, then
 * adds the conciliation and audit columns.
 */
public class Transformer implements Transform {

    @Override
        public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
    
            Map<String, Dataset<Row>> datasetToWrite= new HashMap<>();
    
            // This is null when no source is registered under this alias, and the select below
            // then throws.
            Dataset<Row> dataset01 = datasetsFromRead.get(Utils.getPropertyAliasTmarSource());

            // Seleccion de columnas requeridas
            Dataset<Row> datasetResult = dataset01.select(Constants.NUMCLIEN,new String[] { Constants.VALVIVIE, Constants.DEPBACO, Constants.VALAUTO, Constants.OTROINM,Constants.USUAMODI,Constants.TIMESTAMP, Constants.TERMMODI,Constants.CENTMODI});

            // Aqui convertimos columnas en filas
            datasetResult = datasetResult.selectExpr(Constants.NUMCLIEN, Constants.EXPR_STACK,Constants.USUAMODI,Constants.TIMESTAMP, Constants.TERMMODI,Constants.CENTMODI);
    
            //Aqui creo un solo DF con las transformaciones a las columnas finales
            Dataset<Row> datasetResult2 = datasetResult.select(Utils.transformAlpha(Constants.TMAR_JSON));
    
           //Aqui creo el id de conciliacion como hash de todas las columnas
           datasetResult2 = datasetResult2.withColumn(Constants.CONCILIATION_ID,    functions.hash(functions.col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType));
    
           //Aqui creo el usuario de auditoria
           datasetResult2 = datasetResult2.withColumn(Constants.AUDIT_USER,functions.lit(Utils.getPropertyUserAudit()));
    
           //Aqui creo la fecha de  auditoria
           datasetResult2 = datasetResult2.withColumn(Constants.AUDIT_DATE ,functions.current_timestamp());

           //Aqui creo la fecha de actualizacion funcional del registro
           datasetResult2 = datasetResult2.withColumn( Constants.RECORD_FUNCL_UPDATE_DATE,functions.current_timestamp());

           //Eliminamos duplicados por cliente y activo
           datasetResult2 = datasetResult2.dropDuplicates(Constants.G_CUSTOMER_ID,new String[]{Constants.GF_ASSET_ID});
    
            datasetToWrite.put(Utils.getPropertyTargetAlias(), datasetResult2);
    
            return datasetToWrite;
    
        }

}
