package com.rensatec.cbtq.co.jsprk.semt03np1l39.v00;

import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.CLAIDENT;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.CODIDENT;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DIGIDENT;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PEP_CLAIDENT_PEP;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PEP_CODIDENT_PEP;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PEP_DIGIDENT_PEP;

import com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * Transform se codifico las operaciones necesarias para realizar el joineo de las tablas de PEDT001 y PEDTPEP(informacion relacionada con las
 * personas expuestas politicamente) para asi obtener los posibles Clientes Politicamente Expuestos
 */
public class Transformer implements Transform {

	/**
	 * Método transform por medio de este método se realiza el join sobre CODIDENT, CLAIDENT y DIGIDENT
	 * 
	 * @param datasetsFromRead lista de datasets con los spark-BD leídos.
	 * @return lista de SparkBD creados a partir del procesamiento
	 */
	/**
	 * Transforma los datos leídos desde las fuentes de datos especificadas para crear un dataset resultante
	 * que contiene la información relacionada con los datos básicos de clientes y su estado como
	 * Políticamente Expuestos (PEP). Se realiza un join entre los datos básicos y los datos de PEP
	 * utilizando identificadores comunes.
	 *
	 * @param datasetsFromRead Mapa que contiene los datasets leídos desde las fuentes.
	 * @return Map que contiene el dataset resultante tras aplicar las transformaciones.
	 */
	@Override
	public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
		// Crear un mapa para almacenar los datasets resultantes
		Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

		// Seleccionar columnas específicas de datos básicos de clientes
		Dataset<Row> datasetT01 = datasetsFromRead.get(Utils.getPropertyT01SourceAlias())
				.select(NUMCLIEN, CODIDENT, CLAIDENT, DIGIDENT);

		// Obtener el dataset de PEP sin transformar
		Dataset<Row> datasetPep = datasetsFromRead.get(Utils.getPropertyPepSourceAlias());

		// Realizar el join entre el dataset de datos básicos y el de PEP
		Dataset<Row> joinedDataset = datasetT01
				.join(
						datasetPep,
						datasetT01.col(CODIDENT)
								.equalTo(datasetPep.col(PEP_CODIDENT_PEP))
								.and(datasetT01.col(CLAIDENT)
								.equalTo(datasetPep.col(PEP_CLAIDENT_PEP))
								.and(datasetT01.col(DIGIDENT)
								.equalTo(datasetPep.col(PEP_DIGIDENT_PEP)))),
						"inner")
				.drop(CODIDENT)
				.drop(CLAIDENT)
				.drop(DIGIDENT)
				.drop(PEP_CODIDENT_PEP)
				.drop(PEP_CLAIDENT_PEP)
				.drop(PEP_DIGIDENT_PEP);

		// Almacenar el dataset resultante en el mapa
		datasetsToWrite.put(Utils.getPropertyPepTargetAlias(), joinedDataset);

		// The map holds one entry, keyed by the target alias. Its dataset is an inner join, so a
		// T01 client appears only when CODIDENT, CLAIDENT and DIGIDENT all equal the PEP key
		// columns. A client appears once per matching PEP row and never matches when any of the
		// three is null. Both sides' key columns are dropped, leaving NUMCLIEN plus the remaining
		// PEP columns. The select before the join keeps the other T01 columns out of the output.
		return datasetsToWrite;
	}

}
