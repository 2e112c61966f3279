/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datasource.jdbc;

import com.rensatec.lrba.properties.LRBAProperties;
import com.rensatec.lrba.spark.domain.datasource.Source;

import org.apache.spark.sql.DataFrameReader;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;

/**
 * The rows of a native SQL query on a database service. The properties SERVICE.url, SERVICE.user
 * and SERVICE.password give the connection of the service SERVICE.
 */
public final class JdbcNativeQuerySource extends Source {

    private final String sql;

    private JdbcNativeQuerySource(JdbcNativeQueryBuilder builder) {
        super(builder);
        this.sql = builder.sql;
    }

    @Override
    public Dataset<Row> read(SparkSession spark) {
        return connection(spark, getServiceName()).option("query", sql).load();
    }

    /** A JDBC reader on the connection that properties give for the service. */
    public static DataFrameReader connection(SparkSession spark, String serviceName) {
        LRBAProperties properties = new LRBAProperties();
        String url = properties.get(serviceName + ".url");
        if (url == null) {
            throw new IllegalStateException("No property " + serviceName + ".url for the database service " + serviceName);
        }
        return spark.read().format("jdbc").option("url", url)
                .option("user", properties.getDefault(serviceName + ".user", ""))
                .option("password", properties.getDefault(serviceName + ".password", ""));
    }

    /**
     * Builds a native query source.
     */
    public static final class JdbcNativeQueryBuilder extends Source.Builder<JdbcNativeQueryBuilder> {
        private String sql;

        public JdbcNativeQueryBuilder sql(String sql) {
            this.sql = sql;
            return this;
        }

        @Override
        public JdbcNativeQuerySource build() {
            return new JdbcNativeQuerySource(this);
        }
    }
}
