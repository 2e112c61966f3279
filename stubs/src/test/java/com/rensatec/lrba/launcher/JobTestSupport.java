package com.rensatec.lrba.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.SparkSession;
import org.apache.spark.sql.types.StructType;

/**
 * What the parts' tests share: a temporary file-service root, Parquet inputs and outputs, an
 * in-memory H2 database per service, and the launcher's run.
 */
public final class JobTestSupport {

    private static Path root;

    private JobTestSupport() {
    }

    /** The file-service root of this test JVM, a new temporary folder. */
    public static synchronized Path root() {
        if (root == null) {
            try {
                root = Files.createTempDirectory("bts");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("bts.root", root.toString());
        }
        return root;
    }

    public static SparkSession spark() {
        root();
        return Launcher.session();
    }

    /** Rows of the given DDL schema, such as "ID STRING, AMOUNT DECIMAL(15,2)". */
    public static Dataset<Row> rows(String ddl, Object[]... values) {
        List<Row> rows = new ArrayList<>();
        for (Object[] value : values) {
            rows.add(RowFactory.create(value));
        }
        return spark().createDataFrame(rows, StructType.fromDDL(ddl));
    }

    /** Writes a Parquet input file of the file service. */
    public static void parquet(String service, String name, String ddl, Object[]... values) {
        rows(ddl, values).write().mode("overwrite").parquet(root().resolve(service).resolve(name).toString());
    }

    /** Writes a fixed-length input file of the file service: each record padded with spaces to length. */
    public static void fixed(String service, String name, int length, String... records) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String record : records) {
            text.append(String.format("%-" + length + "s", record));
        }
        Path file = root().resolve(service).resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, text.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Reads a Parquet file that a job wrote. */
    public static Dataset<Row> read(String service, String name) {
        return spark().read().parquet(root().resolve(service).resolve(name).toString());
    }

    /** Rows of a Parquet file that a job wrote, ordered by the given column. */
    public static List<Row> readSorted(String service, String name, String orderBy) {
        return read(service, name).orderBy(orderBy).collectAsList();
    }

    public static Object[] row(Object... values) {
        return values;
    }

    /** Points the database service at a fresh in-memory H2 database and runs the statements on it. */
    public static Connection h2(String service, String... statements) throws SQLException {
        String url = "jdbc:h2:mem:" + service.replace('.', '_') + System.nanoTime() + ";DB_CLOSE_DELAY=-1;MODE=DB2";
        System.setProperty(service + ".url", url);
        Connection connection = DriverManager.getConnection(url);
        sql(connection, statements);
        return connection;
    }

    public static void sql(Connection connection, String... statements) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }

    /** Runs the job on the classpath through the launcher. */
    public static void run(String... params) throws Exception {
        root();
        Launcher.run(params);
    }

    public static List<Object> values(Row row, String... columns) {
        List<Object> values = new ArrayList<>();
        Arrays.stream(columns).forEach(c -> values.add(row.get(row.fieldIndex(c))));
        return values;
    }
}
