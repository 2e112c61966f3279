/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datasource.file.cobol;

import com.rensatec.lrba.spark.domain.FileService;
import com.rensatec.lrba.spark.domain.datasource.Source;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.SparkSession;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

/**
 * A host file of fixed-length records whose fields a COBOL copybook describes. The file is
 * root/serviceName/physicalName of the file service, one byte per character (ISO-8859-1), records
 * of recordLength bytes with no separator. The copybook is read from the classpath; each display
 * field (PIC X(n) or PIC 9(n)) becomes a string column, its name with '-' turned into '_' and its
 * value trimmed. FILLER fields are named FILLER_1, FILLER_2, ... unless dropValueFillers drops them.
 */
public final class FileCobolFixedSource extends Source {

    /** An elementary field of the copybook: level, name, PIC X(n) or 9(n). */
    private static final Pattern FIELD = Pattern.compile("\\b\\d{2}\\s+([A-Za-z0-9-]+)\\s+PIC\\s+[X9]\\((\\d+)\\)");

    private final String copybook;
    private final int recordLength;
    private final boolean dropValueFillers;
    private final boolean ignoreMissingFiles;
    private final boolean deleteFile;

    private FileCobolFixedSource(FixedBuilder builder) {
        super(builder);
        this.copybook = builder.copybook;
        this.recordLength = builder.recordLength;
        this.dropValueFillers = builder.dropValueFillers;
        this.ignoreMissingFiles = builder.ignoreMissingFiles;
        this.deleteFile = builder.deleteFile;
    }

    @Override
    public Dataset<Row> read(SparkSession spark) {
        List<StructField> fields = new ArrayList<>();
        List<Integer> widths = new ArrayList<>();
        List<Boolean> kept = new ArrayList<>();
        int fillers = 0;
        for (String[] field : fields()) {
            boolean filler = "FILLER".equalsIgnoreCase(field[0]);
            String name = filler ? "FILLER_" + ++fillers : field[0].replace('-', '_');
            boolean keep = !(filler && dropValueFillers);
            widths.add(Integer.valueOf(field[1]));
            kept.add(keep);
            if (keep) {
                fields.add(DataTypes.createStructField(name, DataTypes.StringType, true));
            }
        }
        StructType schema = DataTypes.createStructType(fields);

        Path path = FileService.path(getServiceName(), getPhysicalName());
        List<Row> rows = new ArrayList<>();
        if (!Files.exists(path)) {
            if (!ignoreMissingFiles) {
                throw new IllegalStateException("No file " + path + " for the COBOL source " + getAlias());
            }
            return spark.createDataFrame(rows, schema);
        }
        try {
            byte[] bytes = Files.readAllBytes(path);
            for (int start = 0; start + recordLength <= bytes.length; start += recordLength) {
                List<Object> values = new ArrayList<>();
                int offset = start;
                for (int i = 0; i < widths.size(); i++) {
                    if (kept.get(i)) {
                        values.add(new String(bytes, offset, widths.get(i), StandardCharsets.ISO_8859_1).trim());
                    }
                    offset += widths.get(i);
                }
                rows.add(RowFactory.create(values.toArray()));
            }
            // The rows are in memory, so the file can go before Spark uses the dataset.
            if (deleteFile) {
                Files.delete(path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return spark.createDataFrame(rows, schema);
    }

    /** Name and width of each display field of the copybook, in record order; comment lines skipped. */
    private List<String[]> fields() {
        InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(copybook);
        if (stream == null) {
            throw new IllegalStateException("No copybook " + copybook + " on the classpath for the COBOL source " + getAlias());
        }
        List<String[]> fields = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() > 6 && line.charAt(6) == '*' || line.trim().startsWith("*")) {
                    continue;
                }
                Matcher matcher = FIELD.matcher(line.toUpperCase());
                if (matcher.find()) {
                    fields.add(new String[] {matcher.group(1), matcher.group(2)});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return fields;
    }

    /**
     * Builds a fixed-length COBOL source.
     */
    public static final class FixedBuilder extends Source.Builder<FixedBuilder> {
        private String copybook;
        private int recordLength;
        private boolean dropValueFillers;
        private boolean ignoreMissingFiles;
        private boolean deleteFile;

        public FixedBuilder copybook(String copybook) {
            this.copybook = copybook;
            return this;
        }

        public FixedBuilder recordLength(int recordLength) {
            this.recordLength = recordLength;
            return this;
        }

        public FixedBuilder dropValueFillers(boolean dropValueFillers) {
            this.dropValueFillers = dropValueFillers;
            return this;
        }

        public FixedBuilder ignoreMissingFiles(boolean ignoreMissingFiles) {
            this.ignoreMissingFiles = ignoreMissingFiles;
            return this;
        }

        public FixedBuilder deleteFile(boolean deleteFile) {
            this.deleteFile = deleteFile;
            return this;
        }

        @Override
        public FileCobolFixedSource build() {
            return new FileCobolFixedSource(this);
        }
    }
}
