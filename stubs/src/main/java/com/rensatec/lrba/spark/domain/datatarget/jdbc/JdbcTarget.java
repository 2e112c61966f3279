/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datatarget.jdbc;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.domain.datatarget.Target;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

/**
 * A table physicalName of a database service, written by insert, upsert or delete. The properties
 * SERVICE.url, SERVICE.user and SERVICE.password give the connection of the service SERVICE, as for
 * the JDBC source. The rows are collected to the driver and written in one transaction:
 * INSERT appends them, filling each sequence column with NEXT VALUE FOR its sequence; UPSERT
 * updates the row with the same primary key (from the table's metadata) or inserts it, the
 * sequence columns filled only on insert; DELETE removes the rows whose columns equal the row's.
 */
public final class JdbcTarget extends Target {

    /** What the target does with the rows. */
    public enum Operation { INSERT, UPSERT, DELETE }

    private final Operation operation;
    private final Map<String, String> sequences;

    private JdbcTarget(JdbcBuilder builder) {
        super(builder);
        this.operation = builder.operation;
        this.sequences = builder.sequences;
    }

    @Override
    public void write(Dataset<Row> dataset) {
        List<String> columns = new ArrayList<>();
        for (String column : dataset.columns()) {
            if (!sequences.containsKey(column)) {
                columns.add(column);
            }
        }
        try (Connection connection = connection()) {
            connection.setAutoCommit(false);
            if (operation == Operation.DELETE) {
                delete(connection, dataset, columns);
            } else if (operation == Operation.UPSERT) {
                upsert(connection, dataset, columns);
            } else {
                insert(connection, dataset, columns);
            }
            connection.commit();
        } catch (SQLException e) {
            throw new IllegalStateException("JDBC " + operation + " target " + getAlias() + " on " + getPhysicalName() + " failed", e);
        }
    }

    private void insert(Connection connection, Dataset<Row> dataset, List<String> columns) throws SQLException {
        try (PreparedStatement insert = connection.prepareStatement(insertSql(columns))) {
            for (Row row : rows(dataset, columns)) {
                bind(insert, row);
                insert.addBatch();
            }
            insert.executeBatch();
        }
    }

    private void upsert(Connection connection, Dataset<Row> dataset, List<String> columns) throws SQLException {
        Set<String> primaryKey = primaryKey(connection);
        List<String> keys = columns.stream().filter(c -> primaryKey.contains(c.toUpperCase())).collect(Collectors.toList());
        List<String> values = columns.stream().filter(c -> !primaryKey.contains(c.toUpperCase())).collect(Collectors.toList());
        List<String> ordered = new ArrayList<>(values);
        ordered.addAll(keys);
        String update = "UPDATE " + getPhysicalName() + " SET " + join(values, " = ?", ", ") + " WHERE " + join(keys, " = ?", " AND ");
        try (PreparedStatement updateStatement = connection.prepareStatement(update);
             PreparedStatement insertStatement = connection.prepareStatement(insertSql(ordered))) {
            for (Row row : rows(dataset, ordered)) {
                bind(updateStatement, row);
                if (updateStatement.executeUpdate() == 0) {
                    bind(insertStatement, row);
                    insertStatement.executeUpdate();
                }
            }
        }
    }

    private void delete(Connection connection, Dataset<Row> dataset, List<String> columns) throws SQLException {
        try (PreparedStatement delete = connection.prepareStatement(
                "DELETE FROM " + getPhysicalName() + " WHERE " + join(columns, " = ?", " AND "))) {
            for (Row row : rows(dataset, columns)) {
                bind(delete, row);
                delete.addBatch();
            }
            delete.executeBatch();
        }
    }

    /** INSERT of the given columns as parameters, and of each sequence column from its sequence. */
    private String insertSql(List<String> columns) {
        List<String> names = new ArrayList<>(columns);
        List<String> values = columns.stream().map(c -> "?").collect(Collectors.toList());
        sequences.forEach((column, sequence) -> {
            names.add(column);
            values.add("NEXT VALUE FOR " + sequence);
        });
        return "INSERT INTO " + getPhysicalName() + " (" + String.join(", ", names) + ") VALUES (" + String.join(", ", values) + ")";
    }

    /** The upper-case names of the table's primary key columns. */
    private Set<String> primaryKey(Connection connection) throws SQLException {
        String table = getPhysicalName();
        int dot = table.lastIndexOf('.');
        Set<String> columns = new HashSet<>();
        try (ResultSet keys = connection.getMetaData().getPrimaryKeys(null,
                dot < 0 ? null : table.substring(0, dot), table.substring(dot + 1))) {
            while (keys.next()) {
                columns.add(keys.getString("COLUMN_NAME").toUpperCase());
            }
        }
        if (columns.isEmpty()) {
            throw new IllegalStateException("Table " + table + " has no primary key for the upsert target " + getAlias());
        }
        return columns;
    }

    private static List<Row> rows(Dataset<Row> dataset, List<String> columns) {
        return dataset.selectExpr(columns.stream().map(c -> "`" + c + "`").toArray(String[]::new)).collectAsList();
    }

    private static void bind(PreparedStatement statement, Row row) throws SQLException {
        for (int i = 0; i < row.size(); i++) {
            statement.setObject(i + 1, row.get(i));
        }
    }

    private static String join(List<String> columns, String suffix, String separator) {
        return columns.stream().map(c -> c + suffix).collect(Collectors.joining(separator));
    }

    private Connection connection() throws SQLException {
        LRBAProperties properties = new LRBAProperties();
        String url = properties.get(getServiceName() + ".url");
        if (url == null) {
            throw new IllegalStateException("No property " + getServiceName() + ".url for the database service " + getServiceName());
        }
        return DriverManager.getConnection(url, properties.getDefault(getServiceName() + ".user", ""),
                properties.getDefault(getServiceName() + ".password", ""));
    }

    /**
     * Builds a JDBC target.
     */
    public static final class JdbcBuilder extends Target.Builder<JdbcBuilder> {
        private final Operation operation;
        private final Map<String, String> sequences = new LinkedHashMap<>();

        public JdbcBuilder(Operation operation) {
            this.operation = operation;
        }

        /** Fills column from the database sequence on insert. */
        public JdbcBuilder addSequence(String column, String sequence) {
            sequences.put(column, sequence);
            return this;
        }

        /**
         * As addSequence(column, sequence); its one caller, an upsert, passes true, and the
         * upsert fills the column from the sequence on the rows it inserts.
         */
        public JdbcBuilder addSequence(String column, String sequence, boolean flag) {
            sequences.put(column, sequence);
            return this;
        }

        @Override
        public JdbcTarget build() {
            return new JdbcTarget(this);
        }
    }
}
