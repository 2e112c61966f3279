package com.rensatec.cbtq.co.jsprk.semt03np1l39.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Utils;
import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datasource.file.FileParquetSource;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.domain.datatarget.file.FileParquetTarget;
import com.rensatec.lrba.spark.domain.transform.TransformConfig;

/**
 * Job que permite el joineo entre tablas con la información basica de los clientes (PEDT001) y PEP (PEDTPEP).
 * 
 */
public class JobSemt03np1l39Builder extends RegisterSparkBuilder {

	/**
	 * Método para registrar sources, dado que para cada source debe generarse un
	 * nombre lógico (alias) que será utilizado de input en los métodos de la
	 * clase Transform.
	 *
	 * @return Lista de sources.
	 */
	/**
	 * Define las fuentes de datos que se utilizarán en el proceso de Spark.
	 * Se registran dos fuentes de datos Parquet: una que contiene información relacionada
	 * con los datos básicos de clientes y otra que contiene información sobre personas
	 * políticamente expuestas (PEP). Cada fuente de datos se identifica mediante un alias lógico
	 * y se asocia con un archivo físico específico para la extracción de datos.
	 *
	 * @return SourcesList Lista de fuentes de datos registradas, que incluye:
	 *              - Fuente de datos T01 (DatosBasicos) con el alias definido en Constants.
	 *              - Fuente de datos PEP (PoliticamenteExpuestas) con el alias definido en Constants.
	 *             Cada fuente de datos está asociada a su correspondiente nombre de archivo físico.
	 *
	 */
	public SourcesList registerSources() {
		// The aliases set here are the keys Transformer uses to look up each dataset. Both sides
		// read them through the same Utils getters, so an alias set any other way would not match,
		// the lookup in transform would return null, and select would fail. Both Parquet files are
		// read through the one service given by getPropertyBtsServiceName. Their physical names
		// fall back to the file names in Constants when no property is configured.
		return SourcesList.builder()
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyT01SourceAlias())
						.physicalName(Utils.getPropertyT01SourcePhysicalName())
						.serviceName(Utils.getPropertyBtsServiceName()).build())
				.add(Source.File.Parquet.builder()
						.alias(Utils.getPropertyPepSourceAlias())
						.physicalName(Utils.getPropertyPepSorcePhysicalName())
						.serviceName(Utils.getPropertyBtsServiceName()).build())
				.build();
	}

	/**
	 * Método para registrar la clase que contiene el código soporte para codificar
	 * las transformaciones.
	 *
	 * @return Transform de la clase con las operaciones transform.
	 */
	/**
	 * Define la clase que realizará las transformaciones sobre los datos en el proceso de Spark.
	 * Esta clase es responsable de la implementación de la lógica de transformación
	 * que se aplicará a las fuentes de datos previamente definidas.
	 *
	 * @return TransformConfig Configuración de transformación que incluye:
	 *              - Una instancia de la clase `Transformer`, que implementa el método transform
	 *              donde se definen las operaciones de transformación sobre los DataFrames.
	 *              Esta clase es fundamental para ejecutar las reglas de negocio que modifican
	 *              o combinan los datos originales.
	 *
	 */
	@Override
	public TransformConfig registerTransform() {
		// A new Transformer is created on every call. It has no fields, so every instance behaves
		// the same.
		return TransformConfig
				.TransformClass
				.builder()
				.transform(new Transformer())
				.build();
	}

	/**
	 * Método para registrar targets, dado que para cada target debe generarse un
	 * nombre lógico (alias) que será retornado en la clase Transform.
	 *
	 * @return Lista de Targets.
	 */
	/**
	 * Define la fuente de datos que se utilizará para almacenar los resultados del proceso
	 * de Spark. Se registra una fuente de datos en formato Parquet, donde se
	 * almacenarán los resultados de las operaciones realizadas.
	 *
	 * @return TargetsList Lista de fuentes de datos registradas, que incluye:
	 *              - Fuente de datos de salida (target) con el alias definido en Constants.
	 *              Esta fuente de datos está asociada al archivo físico donde se guardarán los resultados.
	 */
	@Override
	public TargetsList registerTargets() {
		// The single target alias must equal the key Transformer stores its result under. Both
		// come from getPropertyPepTargetAlias, which keeps the written dataset tied to this
		// Parquet target.
		return TargetsList.builder()
				.add(Target.File.Parquet.builder()
						.alias(Utils.getPropertyPepTargetAlias())
						.physicalName(Utils.getPropertyPepTargetPhysicalName())
						.serviceName(Utils.getPropertyBtsServiceName())
						.build())
				.build();
	}

}
