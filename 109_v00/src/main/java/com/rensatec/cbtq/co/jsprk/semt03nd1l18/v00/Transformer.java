/*
 * Turns one customer contact table into two output datasets, one of phone contact rows and one of
 * address contact rows. transform trims the raw columns, pads the two phone prefixes, converts the
 * country code through a UDF and derives a phone prefix from it. It then filters rows with Spark
 * column conditions and maps them to the output layout through column mappings built by
 * Utils.transformAlpha. Both outputs get the same four audit columns and are stored in the shared
 * target map under the two registered target aliases.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00;

import com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.UserDefinedFunction;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util.Utils.getCountry03PhoneCode;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.lpad;
import static org.apache.spark.sql.functions.trim;
import static org.apache.spark.sql.functions.udf;

public class Transformer implements Transform {

    /**
     * Output map returned by transform. It lives across calls, so a second call overwrites the
     * same two keys and returns the same map instance.
     */
    Map<String, Dataset<Row>> target;

    public Transformer() {
        target = new HashMap<>();
    }

    /**
     * A phone value counts as present only when it is non-null, not an all-zero number such as "0"
     * or "0000000", and not empty.
     */
    private Column createFilterCondition(String column) {
        // Values are trimmed in transform before this runs, so a padded " 000 " also fails the
        // check. A null value makes the whole condition null, which where treats as false.
        return functions.not(col(column).rlike("^0+$")).and(col(column).isNotNull())
                .and(col(column).notEqual(Constants.EMPTY_NUMTEL)).and(col(column).notEqual(Constants.EMPTY_FIELD));
    }

    @Override
    public Map<String, Dataset<Row>> transform (Map < String, Dataset<Row> > datasetsFromRead )
    {
        // Functions from Utils, wrapped as Spark UDFs that return strings and applied per row
        // below.
        UserDefinedFunction countryIso = udf(Utils.getCountryIso(), DataTypes.StringType);
        UserDefinedFunction prefixPhone = udf(Utils.getPrefixPhone(), DataTypes.StringType);

        // datasetsFromRead must hold the source alias, or get returns null and the chain fails.
        // PREFIJ values are left-padded with "0" to six characters, so "57" becomes "000057", and
        // lpad also cuts longer values, so "1234567" becomes "123456". CODPAIS03 is replaced by
        // the countryIso result before PREFIX is computed, so the prefix comes from the converted
        // code rather than the raw one.
        Dataset<Row> dsAddressAndPhone03 = datasetsFromRead.get(Utils.getPropertyT03SourceAlias())
                .withColumn(Constants.NUMTEL04, trim(col(Constants.NUMTEL04)))
                .withColumn(Constants.NUMTEL05, trim(col(Constants.NUMTEL05)))
                .withColumn(Constants.EXTTEL04, trim(col(Constants.EXTTEL04)))
                .withColumn(Constants.EXTTEL05, trim(col(Constants.EXTTEL05)))
                .withColumn(Constants.TIPTEL04, trim(col(Constants.TIPTEL04)))
                .withColumn(Constants.TIPTEL05, trim(col(Constants.TIPTEL05)))
                .withColumn(Constants.PREFIJ04, lpad(trim(col(Constants.PREFIJ04)), 6, Constants.FULL_PREFIJ))
                .withColumn(Constants.PREFIJ05, lpad(trim(col(Constants.PREFIJ05)), 6, Constants.FULL_PREFIJ))
                .withColumn(Constants.PEAPCA103, trim(col(Constants.PEAPCA103)))
                .withColumn(Constants.PEAPCA203, trim(col(Constants.PEAPCA203)))
                .withColumn(Constants.DIREC103, trim(Utils.deleteEmailDirec3()))
                .withColumn(Constants.TIPOPERT03, trim(col(Constants.TIPOPERT03)))
                .withColumn(Constants.PETDOMIC03, trim(col(Constants.PETDOMIC03)))
                .withColumn(Constants.USUALTA03, trim(col(Constants.USUALTA03)))
                .withColumn(Constants.NUMTER03, trim(col(Constants.NUMTER03)))
                .withColumn(Constants.PENOFMOD03, trim(col(Constants.PENOFMOD03)))
                .withColumn(Constants.PECCFMD, trim(col(Constants.PECCFMD)))
                .withColumn(Constants.PEADVAL, trim(col(Constants.PEADVAL)))
                .withColumn(Constants.PEATVAL, trim(col(Constants.PEATVAL)))
                .withColumn(Constants.PENNVAL, trim(col(Constants.PENNVAL)))
                .withColumn(Constants.PEAORA1, trim(col(Constants.PEAORA1)))
                .withColumn(Constants.PEAIVA1, trim(col(Constants.PEAIVA1)))
                .withColumn(Constants.PENIPA1, trim(col(Constants.PENIPA1)))
                .withColumn(Constants.PEAORA2, trim(col(Constants.PEAORA2)))
                .withColumn(Constants.PEAIVA2, trim(col(Constants.PEAIVA2)))
                .withColumn(Constants.PENIPA2, trim(col(Constants.PENIPA2)))
                .withColumn(Constants.PEADEPD03, trim(col(Constants.PEADEPD03)))
                .withColumn(Constants.CODPOST03, trim(col(Constants.CODPOST03)))
                .withColumn(Constants.USUARIO03, trim(col(Constants.USUARIO03)))
                .withColumn(Constants.CODPAIS3, countryIso.apply(trim(col(Constants.CODPAIS3))))
                .withColumn(Constants.PREFIX_PHONE, prefixPhone.apply(col(Constants.CODPAIS3)))
                .withColumn(Constants.COUNTRY_CODE03, getCountry03PhoneCode())
                ;
        dsAddressAndPhone03.unpersist(true);

        // Rows whose PETDOMIC03 is A, B or C are kept out of the phone output. A null PETDOMIC03
        // makes isin null, so those rows are excluded too.
        Column abcFilter = functions.not(col(Constants.PETDOMIC03).isin(
                Constants.CONTAIN_A, Constants.CONTAIN_B, Constants.CONTAIN_C
                ));

        // Each phone slot is checked on its own, so a row with two valid numbers yields two phone
        // rows, one per slot.
        Column tiptel1 = createFilterCondition(Constants.NUMTEL04).and(abcFilter);
        Column tiptel2 = createFilterCondition(Constants.NUMTEL05).and(abcFilter);

        // Address rows are those whose PETDOMIC03 is none of P, E, A, B or C. As in the phone
        // filter, a null PETDOMIC03 drops the row.
        Column address = col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_OTHER)
                .and(col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_EMAIL))
                .and(col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_EMAIL))
                .and(col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_A))
                .and(col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_B))
                .and(col(Constants.PETDOMIC03).notEqual(Constants.CONTAIN_C));

        Dataset<Row> contactChannelPhone;
        try {
            // union matches columns by position, so the PHONE103 and PHONE203 mappings must
            // produce the same columns in the same order. The conciliation id is a hash of all
            // mapped columns, cast to text, so identical rows share an id. It is computed before
            // the audit columns are added, so the timestamps do not affect it.
            contactChannelPhone = dsAddressAndPhone03.where(tiptel1).select(Utils.transformAlpha(Constants.PHONE4_JSON))
                    .union(dsAddressAndPhone03.where(tiptel2).select(Utils.transformAlpha(Constants.PHONE5_JSON)))
                    .withColumn(Constants.GF_CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                    .withColumn(Constants.GF_USER_AUDIT_ID, lit(Utils.getPropertyUserAudit()))
                    .withColumn(Constants.GF_AUDIT_DATE, functions.current_timestamp())
                    .withColumn(Constants.GF_RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());
        } catch (IOException e) {
            // transformAlpha declares IOException, which is rethrown unchecked because transform
            // does not declare it.
            throw new IllegalArgumentException(e);
        }

        Dataset<Row> contactChannelAdress;
        try {
            // dropDuplicates keeps one row, with no set choice, for each access key and
            // description pair. It runs before hashing, so the id covers only the kept rows, and
            // phone rows get no such step.
            contactChannelAdress = dsAddressAndPhone03.where(address).select(Utils.transformAlpha(Constants.ADDRESS2_JSON))
                    .dropDuplicates(Constants.GF_CNTCT_CHAN_ACCESS_KEY_ID, Constants.GF_CONTACT_CHANNEL_DESC)
                    .withColumn(Constants.GF_CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                    .withColumn(Constants.GF_USER_AUDIT_ID, lit(Utils.getPropertyUserAudit()))
                    .withColumn(Constants.GF_AUDIT_DATE, functions.current_timestamp())
                    .withColumn(Constants.GF_RECORD_FUNCL_UPDATE_DATE, functions.current_timestamp());
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }


        // These keys must equal the target aliases registered by the builder.
        target.put(Utils.getPropertyT03DatasetTargetAlias(), contactChannelPhone);
        target.put(Utils.getPropertyT03DatasetTargetAlias02(), contactChannelAdress);

        return target;
    }
}
