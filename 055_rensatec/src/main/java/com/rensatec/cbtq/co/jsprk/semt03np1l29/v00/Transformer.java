/*
 * Merges the T01 and T03 address datasets and keeps at most one main address per contact-channel
 * access key. Rows flagged "Y" are ranked within their key by newest residence date. Only the
 * first-ranked row keeps "Y" and the others become "N". All other rows pass through unchanged, and
 * the two parts are unioned into the single output dataset. The result is stored in an instance
 * map under the target alias and that same map is returned.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l29.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.Window;
import org.apache.spark.sql.expressions.WindowSpec;

import static com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Constants.FIRST_PREFEREND_ADDRESS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Constants.GF_CNTCT_CHAN_ACCESS_KEY_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Constants.GF_RESIDENCE_DATE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Constants.G_MAIN_CONTACT_CHAN_IND_TYPE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Constants.SECOND_PREFEREND_ADDRESS;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.row_number;
import static org.apache.spark.sql.functions.when;

public class Transformer implements Transform {

	 /**
	  * Instance state that transform fills and returns, so the caller receives this same map
	  * object.
	  */
	 Map<String, Dataset<Row>> target = new HashMap<>();

	@Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        
    	DatasetUtils<Row> datasetUtils = new DatasetUtils<Row>();
    	
		Dataset<Row> dsT01Address = datasetsFromRead.get(Utils.getPropertyT01AlphaSourceAlias02());
		dsT01Address = datasetUtils.unpersistDataset(dsT01Address, true);
		
		Dataset<Row> dsT03Address = datasetsFromRead.get(Utils.getPropertyT03AlphaSourceAlias02());
		dsT03Address = datasetUtils.unpersistDataset(dsT03Address, true);
    	
		// Spark's union matches columns by position, not by name, so both inputs need the same
		// column order.
		Dataset<Row> dtPreferendAddress = dsT01Address.union(dsT03Address);
		
		// A null flag compared with equalTo yields null, so such rows are dropped here and are
		// picked up again by the complementary filter below.
		Dataset<Row> filteredAddress = dtPreferendAddress.filter(col(G_MAIN_CONTACT_CHAN_IND_TYPE).equalTo(FIRST_PREFEREND_ADDRESS));
		
		// Among the addresses marked as main, keep only the most recent one per access key as main
		WindowSpec windowSpec = Window.partitionBy(GF_CNTCT_CHAN_ACCESS_KEY_ID).orderBy(col(GF_RESIDENCE_DATE).desc());

		// Example: a key with two "Y" rows, one older and one newer, keeps "Y" on the newer row
		// and gets "N" on the older. When dates are equal, row_number breaks the tie in no fixed
		// order.
		Dataset<Row> resultAddressFiltered = filteredAddress.withColumn(G_MAIN_CONTACT_CHAN_IND_TYPE, when(row_number().over(windowSpec).equalTo(1), FIRST_PREFEREND_ADDRESS).otherwise(SECOND_PREFEREND_ADDRESS));
		// The isNull branch is needed because notEqual on a null flag yields null, which would
		// drop those rows. With it, each input row lands in exactly one of the two sets.
		Dataset<Row> nonFilteredAddress = dtPreferendAddress.filter(col(G_MAIN_CONTACT_CHAN_IND_TYPE).notEqual(FIRST_PREFEREND_ADDRESS).or(col(G_MAIN_CONTACT_CHAN_IND_TYPE).isNull()));
		Dataset<Row> resultAddress = nonFilteredAddress.union(resultAddressFiltered);
		
		target.put(Utils.getPropertyCompleteDatasetTargetAlias(), resultAddress);
		
		return target;
	}
}
