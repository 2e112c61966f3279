/* Stand-in for the framework's host: starts one job the way the host program would. */
package com.rensatec.lrba.launcher;

import com.rensatec.lrba.builder.spark.RegisterSparkBuilder;
import com.rensatec.lrba.builder.spark.domain.SourcesList;
import com.rensatec.lrba.builder.spark.domain.TargetsList;
import com.rensatec.lrba.context.ApplicationContext;
import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.spark.domain.datasource.Source;
import com.rensatec.lrba.spark.domain.datatarget.Target;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;

/**
 * Runs the job on the classpath: loads com.rensatec.lrba.builder.BuilderEntryPoint, reads its
 * sources into a map keyed by alias, runs its transform and writes each target from the entry of
 * the result under the target's alias, in registration order. Arguments are KEY=VALUE run
 * parameters; properties are Java system properties or environment variables.
 */
public final class Launcher {

    static final String ENTRY_POINT = "com.rensatec.lrba.builder.BuilderEntryPoint";

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        try {
            run(args);
        } finally {
            session().stop();
        }
    }

    /** Runs the job once with the given KEY=VALUE run parameters. */
    public static void run(String... args) throws Exception {
        Map<String, String> params = new HashMap<>();
        for (String arg : args) {
            int equals = arg.indexOf('=');
            if (equals < 1) {
                throw new IllegalArgumentException("A run parameter is KEY=VALUE, not " + arg);
            }
            params.put(arg.substring(0, equals), arg.substring(equals + 1));
        }
        InputParams.set(params);
        ApplicationContext.clear();
        SparkSession spark = session();

        RegisterSparkBuilder builder = (RegisterSparkBuilder) Class.forName(ENTRY_POINT)
                .getDeclaredConstructor().newInstance();
        SourcesList sources = builder.registerSources();
        Transform transform = builder.registerTransform().getTransform();
        TargetsList targets = builder.registerTargets();

        Map<String, Dataset<Row>> read = new HashMap<>();
        for (Source source : sources.getSources()) {
            read.put(source.getAlias(), source.read(spark));
        }
        Map<String, Dataset<Row>> result = transform.transform(read);
        for (Target target : targets.getTargets()) {
            Dataset<Row> dataset = result.get(target.getAlias());
            if (dataset == null) {
                throw new IllegalStateException("The transform gave no dataset for the target alias " + target.getAlias());
            }
            target.write(dataset);
        }
    }

    /** The local session: two cores unless spark.master says otherwise, no UI, few partitions. */
    static SparkSession session() {
        return SparkSession.builder()
                .appName("lrba-job")
                .master(System.getProperty("spark.master", "local[2]"))
                .config("spark.ui.enabled", "false")
                .config("spark.driver.host", "localhost")
                .config("spark.sql.shuffle.partitions", "2")
                .config("spark.sql.parquet.datetimeRebaseModeInWrite", "CORRECTED")
                .config("spark.sql.parquet.datetimeRebaseModeInRead", "CORRECTED")
                .config("spark.sql.parquet.int96RebaseModeInWrite", "CORRECTED")
                .config("spark.sql.parquet.int96RebaseModeInRead", "CORRECTED")
                .getOrCreate();
    }
}
