/*
 * Builds a contact-channel dataset from three source tables and a daily reference set. Emails from
 * one table, phones from two tables and addresses from two tables are trimmed, filtered and mapped
 * through Utils.transformAlpha column lists, then stacked with positional unions, so every mapping
 * must give the same column count and order. Within each access key, the address row with the
 * latest residence date becomes the main address. Those main rows are reconciled against the daily
 * set on a three-column key and ranked again. The result gets a row hash and audit columns, and it
 * goes with an empty address-schema dataset into a map keyed by the two target aliases.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00;

import com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.expressions.Window;
import org.apache.spark.sql.expressions.WindowSpec;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.lpad;
import static org.apache.spark.sql.functions.not;
import static org.apache.spark.sql.functions.row_number;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.when;
import static org.apache.spark.sql.types.DataTypes.IntegerType;
import static org.apache.spark.sql.types.DataTypes.StringType;

public class Transformer implements Transform {

    /**
     * Output map held by the instance. Each transform call puts the same two keys and returns this
     * same map, so a second call replaces the entries in the map the first call already returned.
     */
    Map<String, Dataset<Row>> target = new HashMap<>();

    /**
     * Keeps rows whose domicile type is not P, E, A, B or C. A null type also fails, because every
     * comparison with null yields null and where drops the row.
     */
    private Column createFilterConditionAddress(String column) {
        return col(column).notEqual("P")
                .and(col(column).notEqual("E"))
                .and(col(column).notEqual("A"))
                .and(col(column).notEqual("B"))
                .and(col(column).notEqual("C"));
    }

    /**
     * Applied after trimming, so a value made only of spaces becomes "" and is dropped. A kept
     * value only has to contain an @ somewhere: "a@b" passes and "ab" does not.
     */
    private Column createFilterConditionEmails(String column) {
        return col(column).isNotNull()
                .and(col(column).notEqual(""))
                .and(col(column).contains("@"));
    }

    /**
     * Runs after trimming, so blank numbers become "" and are rejected together with null and an
     * all-zero number such as "0" or "0000000".
     */
    private Column createFilterConditionPhone(String column) {
        return not(col(column).rlike("^0+$"))
                .and(col(column).notEqual("0000000"))
                .and(col(column).isNotNull())
                .and(col(column).notEqual(""));
    }

    /**
     * Reads the four inputs by the builder's source aliases and returns the shared target map. If
     * a column named below is missing from its input, Spark rejects the plan when the column is
     * resolved.
     */
    public Map<String,Dataset<Row>> transform (Map<String, Dataset<Row>> datasetsFromRead) {

        // Both functions come from Utils and are wrapped as string-returning UDFs, which are
        // applied row by row to the country codes below.
        UserDefinedFunction countryIso = functions.udf(Utils.getCountryIso(), StringType);
        UserDefinedFunction prefixPhone = functions.udf(Utils.getPrefixPhone(), StringType);

       //Source
        Dataset<Row> dsPedt01 = datasetsFromRead.get(Utils.getPropertyT01SourceAlias());
        Dataset<Row> dsPedt03 = datasetsFromRead.get(Utils.getPropertyT03SourceAlias());
        Dataset<Row> dsPedt94 = datasetsFromRead.get(Utils.getPropertyT94SourceAlias());
        Dataset<Row> dsKbtqDay = datasetsFromRead.get(Utils.getPropertyTKbtqSourceAlias());

        // Email columns are trimmed before the email filter runs, because that filter tests
        // against "" and would let through a value that holds only spaces.
        Dataset<Row> dsEmails  = dsPedt94
                .withColumn("TIMESTAMP094", Utils.getPEHSTAMP94())
                .withColumn("EMAIL", trim(col("EMAIL")))
                .withColumn("EMAIL2", trim(col("EMAIL2")))
                .withColumn("EMAIL3", trim(col("EMAIL3")))
                .withColumn("EMAIL4", trim(col("EMAIL4")))
                .withColumn("USUARMOD", trim(col("USUARMOD")))
                .withColumn("TERMOD", trim(col("TERMOD")))
                .withColumn("OFIMOD", trim(col("OFIMOD")));
        // Prefixes are trimmed and then zero-padded to six characters, so "57" becomes "000057";
        // lpad also cuts a longer value to its first six, so "1234567" becomes "123456". CODPAIS01
        // is replaced by its countryIso result before PREFIX is derived, so prefixPhone receives
        // the converted code. Swapping those two steps would feed it the raw value.
        Dataset<Row> dsAddressAndPhone1 = dsPedt01
                .withColumn("NUMTEL101", trim(col("NUMTEL101")))
                .withColumn("NUMTEL201", trim(col("NUMTEL201")))
                .withColumn("NUMTEL3", trim(col("NUMTEL3")))
                .withColumn("EXTTEL101", trim(col("EXTTEL101")))
                .withColumn("EXTTEL201", trim(col("EXTTEL201")))
                .withColumn("EXTTEL3", trim(col("EXTTEL3")))
                .withColumn("TIPTEL101", trim(col("TIPTEL101")))
                .withColumn("TIPTEL201", trim(col("TIPTEL201")))
                .withColumn("TIPTEL3", trim(col("TIPTEL3")))
                .withColumn("PREFIJ101", lpad(trim(col("PREFIJ101")),6,"0"))
                .withColumn("PREFIJ201", lpad(trim(col("PREFIJ201")),6,"0"))
                .withColumn("PREFIJ3", lpad(trim(col("PREFIJ3")),6,"0"))
                .withColumn("PEATVIA", trim(col("PEATVIA")))
                .withColumn("PENNVIA", trim(col("PENNVIA")))
                .withColumn("PEAORD1", trim(col("PEAORD1")))
                .withColumn("PEABIS1", trim(col("PEABIS1")))
                .withColumn("PEAPCA101", trim(col("PEAPCA101")))
                .withColumn("PENPLA1", trim(col("PENPLA1")))
                .withColumn("PEAORD2", trim(col("PEAORD2")))
                .withColumn("PEABIS2", trim(col("PEABIS2")))
                .withColumn("PEAPCA201", trim(col("PEAPCA201")))
                .withColumn("PENPLA2", trim(col("PENPLA2")))
                .withColumn("DIREC101", trim(Utils.deleteEmailDirec1()))
                .withColumn("TIPOPERT01", trim(col("TIPOPERT01")))
                .withColumn("PETDOMIC01", trim(col("PETDOMIC01")))
                .withColumn("PEADVIA", trim(col("PEADVIA")))
                .withColumn("USUALTA01", trim(col("USUALTA01")))
                .withColumn("NUMTER01", trim(col("NUMTER01")))
                .withColumn("PENOFMOD01", trim(col("PENOFMOD01")))
                .withColumn("PEADEPD01", trim(col("PEADEPD01")))
                .withColumn("CODPOST01", trim(col("CODPOST01")))
                .withColumn("USUARIO01", trim(col("USUARIO01")))
                .withColumn("PECCGDD01", trim(col("PECCGDD01")))
                .withColumn("PECCGMD", trim(col("PECCGMD")))
                .withColumn("CODPAIS01", countryIso.apply(trim(col("CODPAIS01"))))
                .withColumn("PREFIX", prefixPhone.apply(col("CODPAIS01")))
                .withColumn("COUNTRY_CODE01", Utils.getCountry01PhoneCode());
        // The second address table gets the same cleaning under its own column names. PREFIX is
        // again built from the already converted CODPAIS03, and the country code comes from
        // Utils.getCountry03PhoneCode.
        Dataset<Row> dsAddressAndPhone3 = dsPedt03
                .withColumn("NUMTEL103", trim(col("NUMTEL103")))
                .withColumn("NUMTEL203", trim(col("NUMTEL203")))
                .withColumn("EXTTEL103", trim(col("EXTTEL103")))
                .withColumn("EXTTEL203", trim(col("EXTTEL203")))
                .withColumn("TIPTEL103", trim(col("TIPTEL103")))
                .withColumn("TIPTEL203", trim(col("TIPTEL203")))
                .withColumn("PREFIJ103", lpad(trim(col("PREFIJ103")),6,"0"))
                .withColumn("PREFIJ203", lpad(trim(col("PREFIJ203")),6,"0"))
                .withColumn("PEAPCA103", trim(col("PEAPCA103")))
                .withColumn("PEAPCA203", trim(col("PEAPCA203")))
                .withColumn("DIREC103", trim(Utils.deleteEmailDirec3()))
                .withColumn("TIPOPERT03", trim(col("TIPOPERT03")))
                .withColumn("PETDOMIC03", trim(col("PETDOMIC03")))
                .withColumn("USUALTA03", trim(col("USUALTA03")))
                .withColumn("NUMTER03", trim(col("NUMTER03")))
                .withColumn("PENOFMOD03", trim(col("PENOFMOD03")))
                .withColumn("PECCFMD", trim(col("PECCFMD")))
                .withColumn("PEATVAL", trim(col("PEATVAL")))
                .withColumn("PENNVAL", trim(col("PENNVAL")))
                .withColumn("PEAORA1", trim(col("PEAORA1")))
                .withColumn("PEAIVA1", trim(col("PEAIVA1")))
                .withColumn("PENIPA1", trim(col("PENIPA1")))
                .withColumn("PEAORA2", trim(col("PEAORA2")))
                .withColumn("PEAIVA2", trim(col("PEAIVA2")))
                .withColumn("PENIPA2", trim(col("PENIPA2")))
                .withColumn("PEADEPD03", trim(col("PEADEPD03")))
                .withColumn("CODPOST03", trim(col("CODPOST03")))
                .withColumn("USUARIO03", trim(col("USUARIO03")))
                .withColumn("PECCGDD03", trim(col("PECCGDD03")))
                .withColumn("CODPAIS03", countryIso.apply(trim(col("CODPAIS03"))))
                .withColumn("PREFIX", prefixPhone.apply(col("CODPAIS03")))
                .withColumn("COUNTRY_CODE03", Utils.getCountry03PhoneCode());

        // Phones are kept only for rows whose domicile type is not A, B or C. A null domicile type
        // makes isin yield null, so those rows lose their phones as well.
        Column abcFilter01 = not(col("PETDOMIC01").isin("A", "B", "C"));
        Column abcFilter03 = not(col("PETDOMIC03").isin("A", "B", "C"));



        // There is one condition per email column, so a source row with two valid emails yields
        // two output rows.
        Column email1 = createFilterConditionEmails("EMAIL");
        Column email2 = createFilterConditionEmails("EMAIL2");
        Column email3 = createFilterConditionEmails("EMAIL3");
        Column email4 = createFilterConditionEmails("EMAIL4");

        // Each email column goes through its own transformAlpha mapping. Union matches columns by
        // position rather than by name, so all four mappings must list their columns in the same
        // order and number.
        Dataset<Row> dsFinalEmails = dsEmails.where(email1)
                .select(Utils.transformAlpha("EMAIL.json"))
                .union(dsEmails.where(email2).select(Utils.transformAlpha("EMAIL2.json")))
                .union(dsEmails.where(email3).select(Utils.transformAlpha("EMAIL3.json")))
                .union(dsEmails.where(email4).select(Utils.transformAlpha("EMAIL4.json")));

        // Five phone slots: three come from the first table and two from the second, and each slot
        // is combined with its own table's domicile-type filter.
        Column phone1 = createFilterConditionPhone("NUMTEL101").and(abcFilter01);
        Column phone2 = createFilterConditionPhone("NUMTEL201").and(abcFilter01);
        Column phone3 = createFilterConditionPhone("NUMTEL3").and(abcFilter01);
        Column phone4 = createFilterConditionPhone("NUMTEL103").and(abcFilter03);
        Column phone5 = createFilterConditionPhone("NUMTEL203").and(abcFilter03);

        // Phones are stacked in the same positional way, so a row with several valid numbers
        // contributes one output row per number.
        Dataset <Row> dsFinalPhones = dsAddressAndPhone1
                .where(phone1)
                .select(Utils.transformAlpha("PHONE101.json"))
                .union( dsAddressAndPhone1
                        .where(phone2)
                        .select(Utils.transformAlpha("PHONE201.json"))).union(dsAddressAndPhone1
                        .where(phone3)
                        .select(Utils.transformAlpha("PHONE3.json"))).union(dsAddressAndPhone3
                        .where(phone4).select(Utils.transformAlpha("PHONE103.json"))).union(dsAddressAndPhone3
                        .where(phone5)
                        .select(Utils.transformAlpha("PHONE203.json")));

        // The address filter rejects P and E as well as the A, B and C types that the phone filter
        // excludes.
        Column address1 = createFilterConditionAddress("PETDOMIC01");
        Column address2 = createFilterConditionAddress("PETDOMIC03");

        // The dropDuplicates here covers only the second table's addresses and keeps one row per
        // pair of access key and channel description, with no fixed choice of which row.
        // First-table addresses are unioned without deduplication.
        Dataset<Row> contactChannel = dsAddressAndPhone1
                .where(address1)
                .select(Utils.transformAlpha("ADDRESS01.json")).union(
                        dsAddressAndPhone3
                                .where(address2)
                                .select(Utils.transformAlpha("ADDRESS03.json"))
                                .dropDuplicates("GF_CNTCT_CHAN_ACCESS_KEY_ID",new String[]{"GF_CONTACT_CHANNEL_DESC"})
                );

        // Splits addresses into main rows (ADDRESS with indicator Y) and all other rows. Only the
        // main rows are ranked again below.
        Dataset<Row> dsAddressFilter01Not = contactChannel.filter("NOT (GF_CONTACT_CHANNEL_ID = 'ADDRESS' AND G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y')");
        Dataset<Row> dsAddressFilter01 = contactChannel.filter("GF_CONTACT_CHANNEL_ID = 'ADDRESS' AND G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y'");
        // Ranks the rows of each access key by residence date, latest first. row_number gives 1 to
        // exactly one row per key, and ties are broken in no fixed order.
        WindowSpec windowSpec = Window.partitionBy("GF_CNTCT_CHAN_ACCESS_KEY_ID").orderBy(col("GF_RESIDENCE_DATE").desc());
        // Main addresses that are not the latest for their key are set to N and kept aside. For
        // example, a key with residence dates d1 later than d2 puts its d2 row here, marked N.
        Dataset<Row> dsAddressWindowWn = dsAddressFilter01.withColumn(
                "G_MAIN_CONTACT_CHAN_IND_TYPE",
                when(row_number().over(windowSpec).equalTo(1), "Y").otherwise("N")
        ).filter("G_MAIN_CONTACT_CHAN_IND_TYPE = 'N'");

        // Same ranking, this time keeping only the latest row per key, marked Y; the window is
        // evaluated again here rather than shared with the previous dataset.
        Dataset<Row> dsAddressWindow = dsAddressFilter01.withColumn(
                "G_MAIN_CONTACT_CHAN_IND_TYPE",
                when(row_number().over(windowSpec).equalTo(1), "Y").otherwise("N")
        ).filter("G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y'");


        // The aliases let selectExpr below refer to columns as KBTQ.* and CBTQ.*. The daily set
        // carries its key columns with a _2 suffix.
        Dataset<Row> dsAddressKbtq021 = dsKbtqDay.alias("KBTQ");

        Dataset<Row> dsAddressWindow021 = dsAddressWindow.alias("CBTQ");
        // Left join of the latest main addresses to the daily set on access key, owner type and
        // record sequence. A main row with no match has nulls in the KBTQ columns, and the two
        // branches below test for that.
        Dataset<Row> dsAddressKbtqLeft = dsAddressWindow021.join(
                dsAddressKbtq021,
                dsAddressWindow021.col("GF_CNTCT_CHAN_ACCESS_KEY_ID").equalTo(dsAddressKbtq021.col("GF_CNTCT_CHAN_ACCESS_KEY_ID_2"))
                        .and(dsAddressWindow021.col("GF_CONTACT_CHANNEL_OWNER_TYPE").equalTo(dsAddressKbtq021.col("GF_CONTACT_CHANNEL_OWNER_TYPE_2"))
                                .and(dsAddressWindow021.col("G_RECORD_SEQUENTIAL_ID").equalTo(dsAddressKbtq021.col("G_RECORD_SEQUENTIAL_ID_2")))),
                "left"
        );

        // Rows of the daily KBTQ data that have no matching main address
        Dataset<Row>  dsAddressKbtqLeftAnti = dsAddressKbtq021.join(
                dsAddressWindow021,
                dsAddressKbtq021.col("GF_CNTCT_CHAN_ACCESS_KEY_ID_2").equalTo(dsAddressWindow021.col("GF_CNTCT_CHAN_ACCESS_KEY_ID"))
                        .and(dsAddressKbtq021.col("GF_CONTACT_CHANNEL_OWNER_TYPE_2").equalTo(dsAddressWindow021.col("GF_CONTACT_CHANNEL_OWNER_TYPE"))
                                .and(dsAddressKbtq021.col("G_RECORD_SEQUENTIAL_ID_2").equalTo(dsAddressWindow021.col("G_RECORD_SEQUENTIAL_ID")))),
                "leftanti"
        );


        // Main addresses missing from the daily set, together with daily rows missing from the
        // main addresses. The union is positional, so the daily set's columns must match the CBTQ
        // columns in count and order.
        Dataset<Row> dsAddressIncreNoCon = dsAddressKbtqLeft
                .selectExpr("CBTQ.*", "KBTQ.GF_CNTCT_CHAN_ACCESS_KEY_ID_2")
                .filter(col("GF_CNTCT_CHAN_ACCESS_KEY_ID_2").isNull()).drop("GF_CNTCT_CHAN_ACCESS_KEY_ID_2")
                .union(dsAddressKbtqLeftAnti);

        // Ranks the combined set again by access key and latest residence date, so a daily row and
        // a new main address with the same key end up with one Y between them.
        Dataset<Row> dsAddressWindow02 = dsAddressIncreNoCon.withColumn(
                "G_MAIN_CONTACT_CHAN_IND_TYPE",
                when(row_number().over(windowSpec).equalTo(1), "Y").otherwise("N")
        );

        // Main addresses that matched the daily set keep their Y and are joined by the newly
        // ranked rows. A main row matched by several daily rows appears once per match here, and
        // the later dropDuplicates collapses those copies.
        Dataset<Row> dsAddressConsol = dsAddressKbtqLeft
                .selectExpr("CBTQ.*", "KBTQ.GF_CNTCT_CHAN_ACCESS_KEY_ID_2")
                .filter(col("GF_CNTCT_CHAN_ACCESS_KEY_ID_2").isNotNull()).drop("GF_CNTCT_CHAN_ACCESS_KEY_ID_2")
                .union(dsAddressWindow02);

        // Merges the rows set to N, the consolidated rows and the non-main rows, and keeps one row
        // per access key, owner type and record sequence. When a key appears in more than one
        // branch, Spark does not fix which copy survives.
        Dataset<Row> dsAddressFinal = dsAddressWindowWn.union(dsAddressConsol).union(dsAddressFilter01Not)
                .dropDuplicates(
                "GF_CNTCT_CHAN_ACCESS_KEY_ID",
                new String[]{"GF_CONTACT_CHANNEL_OWNER_TYPE", "G_RECORD_SEQUENTIAL_ID"}
        );

        // Rows with residence type 1 are ordered by residence date and then by record sequence
        // read as a number, so "10" sorts after "9" instead of before "2".
        Dataset<Row> filteredAndSortedForOne = dsAddressFinal
                .filter(col("GF_RESIDENCE_TYPE").equalTo(1))
                .orderBy(
                        col("GF_RESIDENCE_DATE"),
                        col("G_RECORD_SEQUENTIAL_ID").cast(IntegerType)
                );
        // A row with a null GF_RESIDENCE_TYPE passes neither this filter nor the one above, so it
        // is not in finalDataset.
        Dataset<Row> filteredForNotOne = dsAddressFinal
                .filter(col("GF_RESIDENCE_TYPE").notEqual(1));
        Dataset<Row> finalDataset = filteredForNotOne.union(filteredAndSortedForOne);
        // GF_CONCILIATION_ID hashes every column present at this point, so it is computed before
        // the audit user and timestamps are added. Adding those first would change the ID on every
        // run even when the content is identical.
        Dataset<Row> contactChannel01 = dsFinalEmails
                .union(dsFinalPhones)
                .union(finalDataset)
                .withColumn(
                        "GF_CONCILIATION_ID",
                        functions.hash(functions.col("*"))
                                .cast(DataTypes.StringType)
                )
                .withColumn("GF_USER_AUDIT_ID",  lit(Utils.getPropertyUserAudit()))
                .withColumn("GF_AUDIT_DATE", current_timestamp())
                .withColumn("GF_RECORD_FUNCL_UPDATE_DATE", current_timestamp());

        // Empty dataset with the contact channel schema for the delete target
        Dataset<Row> contactChanneDel = contactChannel.limit(0);
        // The keys must be the target aliases registered by the builder so that each dataset
        // reaches its matching Parquet output.
        target.put(Utils.getPropertyIncrementalDatasetTargetAlias(), contactChannel01);
        target.put(Utils.getPropertyIncrementalDatasetTargeDeltAlias(), contactChanneDel);

        return target;
    }
}
