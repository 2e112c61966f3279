/*
 * Maps two-character country keys to international dialling prefixes kept as digit strings, so a
 * caller holding a key such as "CO" gets "57". The table is one static HashMap. The constructor
 * fills it through builderMap, and getPrefixPhone only reads it, so lookups find entries only
 * after at least one instance has been built. Building further instances puts the same pairs again
 * and leaves the contents and size unchanged.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no instance state of its own; every instance writes and reads the one static map below.
 */
public class PrefixPhone {

  /**
   * Static, so all instances share it. Keys are upper-case two-character codes and lookups are
   * case-sensitive, so "co" finds nothing. Values are Strings rather than numbers so that prefixes
   * like "000" keep their leading zeros.
   */
  private static final Map<String, String> mapPrefixPhone = new HashMap<String, String>();

  /**
   * Filling happens here rather than in a static block, so the map stays empty until the first
   * instance is constructed; Utils builds one in its static field initialiser.
   */
  public PrefixPhone() {
    builderMap();
  }

  /**
   * Writes every pair with put, which replaces any existing value for a key; since the values are
   * constants, a repeat run leaves each entry as it was. Several keys share one value, so the map
   * cannot be inverted to find a single key from a prefix.
   */
  private void builderMap() {

    // Keys are written in alphabetical order, which a HashMap does not keep; the order only makes
    // a repeated key easy to spot, and a repeated key would silently keep the later value.
    this.mapPrefixPhone.put("AD", "376");
    this.mapPrefixPhone.put("AE", "971");
    this.mapPrefixPhone.put("AF", "93");
    // Values run from one to four digits, and each is returned whole as one string, so "1268"
    // comes back as four characters.
    this.mapPrefixPhone.put("AG", "1268");
    this.mapPrefixPhone.put("AI", "1264");
    this.mapPrefixPhone.put("AL", "355");
    this.mapPrefixPhone.put("AM", "374");
    // "599" is also stored for CW and SX, while BQ holds the longer "5993"; lookups by key are not
    // affected by such overlaps.
    this.mapPrefixPhone.put("AN", "599");
    this.mapPrefixPhone.put("AO", "244");
    this.mapPrefixPhone.put("AQ", "672");
    this.mapPrefixPhone.put("AR", "54");
    this.mapPrefixPhone.put("AS", "1684");
    this.mapPrefixPhone.put("AT", "43");
    this.mapPrefixPhone.put("AU", "61");
    this.mapPrefixPhone.put("AW", "297");
    this.mapPrefixPhone.put("AX", "358");
    this.mapPrefixPhone.put("AZ", "994");
    this.mapPrefixPhone.put("BA", "387");
    this.mapPrefixPhone.put("BB", "1246");
    this.mapPrefixPhone.put("BD", "880");
    this.mapPrefixPhone.put("BE", "32");
    this.mapPrefixPhone.put("BF", "226");
    this.mapPrefixPhone.put("BG", "359");
    this.mapPrefixPhone.put("BH", "973");
    this.mapPrefixPhone.put("BI", "257");
    this.mapPrefixPhone.put("BJ", "229");
    this.mapPrefixPhone.put("BL", "590");
    this.mapPrefixPhone.put("BM", "1441");
    this.mapPrefixPhone.put("BN", "673");
    this.mapPrefixPhone.put("BO", "591");
    this.mapPrefixPhone.put("BQ", "5993");
    this.mapPrefixPhone.put("BR", "55");
    this.mapPrefixPhone.put("BS", "1242");
    this.mapPrefixPhone.put("BT", "975");
    this.mapPrefixPhone.put("BV", "47");
    this.mapPrefixPhone.put("BW", "267");
    this.mapPrefixPhone.put("BY", "375");
    this.mapPrefixPhone.put("BZ", "501");
    // "1" is shared by CA, PR and US, so these three keys return identical prefixes.
    this.mapPrefixPhone.put("CA", "1");
    this.mapPrefixPhone.put("CC", "61");
    this.mapPrefixPhone.put("CD", "243");
    this.mapPrefixPhone.put("CF", "236");
    this.mapPrefixPhone.put("CG", "242");
    this.mapPrefixPhone.put("CH", "41");
    this.mapPrefixPhone.put("CI", "225");
    this.mapPrefixPhone.put("CK", "682");
    this.mapPrefixPhone.put("CL", "56");
    this.mapPrefixPhone.put("CM", "237");
    this.mapPrefixPhone.put("CN", "86");
    this.mapPrefixPhone.put("CO", "57");
    this.mapPrefixPhone.put("CR", "506");
    this.mapPrefixPhone.put("CU", "53");
    this.mapPrefixPhone.put("CV", "238");
    this.mapPrefixPhone.put("CW", "599");
    this.mapPrefixPhone.put("CX", "61");
    this.mapPrefixPhone.put("CY", "357");
    this.mapPrefixPhone.put("CZ", "420");
    this.mapPrefixPhone.put("DE", "49");
    this.mapPrefixPhone.put("DJ", "253");
    this.mapPrefixPhone.put("DK", "45");
    this.mapPrefixPhone.put("DM", "1767");
    this.mapPrefixPhone.put("DO", "1809");
    this.mapPrefixPhone.put("DZ", "213");
    this.mapPrefixPhone.put("EC", "593");
    this.mapPrefixPhone.put("EE", "372");
    this.mapPrefixPhone.put("EG", "20");
    this.mapPrefixPhone.put("EH", "212");
    this.mapPrefixPhone.put("ER", "291");
    this.mapPrefixPhone.put("ES", "34");
    this.mapPrefixPhone.put("ET", "251");
    // EU maps to the single character "0". A lookup returns that string, not null, so it counts as
    // a found entry.
    this.mapPrefixPhone.put("EU", "0");
    this.mapPrefixPhone.put("FI", "358");
    this.mapPrefixPhone.put("FJ", "679");
    this.mapPrefixPhone.put("FK", "500");
    this.mapPrefixPhone.put("FM", "691");
    this.mapPrefixPhone.put("FO", "298");
    this.mapPrefixPhone.put("FR", "33");
    this.mapPrefixPhone.put("GA", "241");
    // "44" is also the value for GG, IM and JE.
    this.mapPrefixPhone.put("GB", "44");
    this.mapPrefixPhone.put("GD", "1473");
    this.mapPrefixPhone.put("GE", "995");
    this.mapPrefixPhone.put("GF", "594");
    this.mapPrefixPhone.put("GG", "44");
    this.mapPrefixPhone.put("GH", "233");
    this.mapPrefixPhone.put("GI", "350");
    this.mapPrefixPhone.put("GL", "299");
    this.mapPrefixPhone.put("GM", "220");
    this.mapPrefixPhone.put("GN", "224");
    this.mapPrefixPhone.put("GP", "590");
    this.mapPrefixPhone.put("GQ", "240");
    this.mapPrefixPhone.put("GR", "30");
    this.mapPrefixPhone.put("GS", "500");
    this.mapPrefixPhone.put("GT", "502");
    this.mapPrefixPhone.put("GU", "1671");
    this.mapPrefixPhone.put("GW", "245");
    this.mapPrefixPhone.put("GY", "592");
    this.mapPrefixPhone.put("HK", "852");
    this.mapPrefixPhone.put("HM", "61");
    this.mapPrefixPhone.put("HN", "504");
    this.mapPrefixPhone.put("HR", "385");
    this.mapPrefixPhone.put("HT", "509");
    this.mapPrefixPhone.put("HU", "36");
    this.mapPrefixPhone.put("ID", "62");
    this.mapPrefixPhone.put("IE", "353");
    this.mapPrefixPhone.put("IL", "972");
    this.mapPrefixPhone.put("IM", "44");
    this.mapPrefixPhone.put("IN", "91");
    this.mapPrefixPhone.put("IO", "246");
    this.mapPrefixPhone.put("IQ", "964");
    this.mapPrefixPhone.put("IR", "98");
    this.mapPrefixPhone.put("IS", "354");
    this.mapPrefixPhone.put("IT", "39");
    this.mapPrefixPhone.put("JE", "44");
    this.mapPrefixPhone.put("JM", "1876");
    this.mapPrefixPhone.put("JO", "962");
    this.mapPrefixPhone.put("JP", "81");
    this.mapPrefixPhone.put("KE", "254");
    this.mapPrefixPhone.put("KG", "996");
    this.mapPrefixPhone.put("KH", "855");
    this.mapPrefixPhone.put("KI", "686");
    this.mapPrefixPhone.put("KM", "269");
    this.mapPrefixPhone.put("KN", "1869");
    this.mapPrefixPhone.put("KP", "850");
    this.mapPrefixPhone.put("KR", "82");
    // KT holds "90", the same value as TR below.
    this.mapPrefixPhone.put("KT", "90");
    this.mapPrefixPhone.put("KW", "965");
    this.mapPrefixPhone.put("KY", "1345");
    // KZ and RU both map to "7".
    this.mapPrefixPhone.put("KZ", "7");
    this.mapPrefixPhone.put("LA", "856");
    this.mapPrefixPhone.put("LB", "961");
    this.mapPrefixPhone.put("LC", "1758");
    this.mapPrefixPhone.put("LI", "41");
    this.mapPrefixPhone.put("LK", "94");
    this.mapPrefixPhone.put("LR", "231");
    this.mapPrefixPhone.put("LS", "266");
    this.mapPrefixPhone.put("LT", "370");
    this.mapPrefixPhone.put("LU", "352");
    this.mapPrefixPhone.put("LV", "371");
    this.mapPrefixPhone.put("LY", "218");
    this.mapPrefixPhone.put("MA", "212");
    this.mapPrefixPhone.put("MC", "377");
    this.mapPrefixPhone.put("MD", "373");
    this.mapPrefixPhone.put("ME", "382");
    this.mapPrefixPhone.put("MF", "590");
    this.mapPrefixPhone.put("MG", "261");
    this.mapPrefixPhone.put("MH", "692");
    this.mapPrefixPhone.put("MK", "389");
    this.mapPrefixPhone.put("ML", "223");
    this.mapPrefixPhone.put("MM", "95");
    this.mapPrefixPhone.put("MN", "976");
    this.mapPrefixPhone.put("MO", "853");
    this.mapPrefixPhone.put("MP", "1670");
    this.mapPrefixPhone.put("MQ", "596");
    this.mapPrefixPhone.put("MR", "222");
    this.mapPrefixPhone.put("MS", "1664");
    this.mapPrefixPhone.put("MT", "356");
    this.mapPrefixPhone.put("MU", "230");
    this.mapPrefixPhone.put("MV", "960");
    this.mapPrefixPhone.put("MW", "265");
    this.mapPrefixPhone.put("MX", "52");
    this.mapPrefixPhone.put("MY", "60");
    this.mapPrefixPhone.put("MZ", "258");
    // The key "N$" is stored as written, with the dollar sign, and maps to "0"; only that exact
    // string retrieves it.
    this.mapPrefixPhone.put("N$", "0");
    this.mapPrefixPhone.put("NA", "264");
    this.mapPrefixPhone.put("NC", "687");
    this.mapPrefixPhone.put("NE", "227");
    this.mapPrefixPhone.put("NF", "672");
    this.mapPrefixPhone.put("NG", "234");
    this.mapPrefixPhone.put("NI", "505");
    this.mapPrefixPhone.put("NL", "31");
    this.mapPrefixPhone.put("NO", "47");
    this.mapPrefixPhone.put("NP", "977");
    this.mapPrefixPhone.put("NR", "674");
    this.mapPrefixPhone.put("NU", "683");
    this.mapPrefixPhone.put("NZ", "64");
    this.mapPrefixPhone.put("OM", "968");
    this.mapPrefixPhone.put("PA", "507");
    this.mapPrefixPhone.put("PE", "51");
    this.mapPrefixPhone.put("PF", "689");
    this.mapPrefixPhone.put("PG", "675");
    this.mapPrefixPhone.put("PH", "63");
    this.mapPrefixPhone.put("PK", "92");
    this.mapPrefixPhone.put("PL", "48");
    this.mapPrefixPhone.put("PM", "508");
    this.mapPrefixPhone.put("PN", "872");
    this.mapPrefixPhone.put("PR", "1");
    this.mapPrefixPhone.put("PS", "970");
    this.mapPrefixPhone.put("PT", "351");
    this.mapPrefixPhone.put("PW", "680");
    this.mapPrefixPhone.put("PY", "595");
    // PZ carries the same value as PA.
    this.mapPrefixPhone.put("PZ", "507");
    this.mapPrefixPhone.put("QA", "974");
    this.mapPrefixPhone.put("RE", "262");
    this.mapPrefixPhone.put("RO", "40");
    this.mapPrefixPhone.put("RS", "381");
    this.mapPrefixPhone.put("RU", "7");
    this.mapPrefixPhone.put("RW", "250");
    this.mapPrefixPhone.put("SA", "966");
    this.mapPrefixPhone.put("SB", "677");
    this.mapPrefixPhone.put("SC", "248");
    this.mapPrefixPhone.put("SD", "249");
    this.mapPrefixPhone.put("SE", "46");
    this.mapPrefixPhone.put("SG", "65");
    this.mapPrefixPhone.put("SH", "290");
    this.mapPrefixPhone.put("SI", "386");
    this.mapPrefixPhone.put("SJ", "47");
    this.mapPrefixPhone.put("SK", "421");
    this.mapPrefixPhone.put("SL", "232");
    this.mapPrefixPhone.put("SM", "378");
    this.mapPrefixPhone.put("SN", "221");
    this.mapPrefixPhone.put("SO", "252");
    this.mapPrefixPhone.put("SR", "597");
    this.mapPrefixPhone.put("SS", "211");
    this.mapPrefixPhone.put("ST", "239");
    this.mapPrefixPhone.put("SV", "503");
    this.mapPrefixPhone.put("SX", "599");
    this.mapPrefixPhone.put("SY", "963");
    this.mapPrefixPhone.put("SZ", "268");
    this.mapPrefixPhone.put("TC", "1649");
    this.mapPrefixPhone.put("TD", "235");
    this.mapPrefixPhone.put("TF", "262");
    this.mapPrefixPhone.put("TG", "228");
    this.mapPrefixPhone.put("TH", "66");
    this.mapPrefixPhone.put("TJ", "992");
    this.mapPrefixPhone.put("TK", "690");
    this.mapPrefixPhone.put("TL", "670");
    this.mapPrefixPhone.put("TM", "993");
    this.mapPrefixPhone.put("TN", "216");
    this.mapPrefixPhone.put("TO", "676");
    this.mapPrefixPhone.put("TR", "90");
    this.mapPrefixPhone.put("TT", "1868");
    this.mapPrefixPhone.put("TV", "688");
    this.mapPrefixPhone.put("TW", "886");
    this.mapPrefixPhone.put("TZ", "255");
    this.mapPrefixPhone.put("UA", "380");
    this.mapPrefixPhone.put("UG", "256");
    this.mapPrefixPhone.put("UM", "808");
    this.mapPrefixPhone.put("US", "1");
    this.mapPrefixPhone.put("UY", "598");
    this.mapPrefixPhone.put("UZ", "998");
    this.mapPrefixPhone.put("VA", "379");
    this.mapPrefixPhone.put("VC", "1784");
    this.mapPrefixPhone.put("VE", "58");
    this.mapPrefixPhone.put("VG", "1284");
    this.mapPrefixPhone.put("VI", "1340");
    this.mapPrefixPhone.put("VN", "84");
    this.mapPrefixPhone.put("VU", "678");
    this.mapPrefixPhone.put("WF", "681");
    this.mapPrefixPhone.put("WS", "685");
    this.mapPrefixPhone.put("XK", "383");
    // XX maps to "000", three characters long; being a String, it is returned exactly so, whereas
    // a numeric type would have reduced it to 0.
    this.mapPrefixPhone.put("XX", "000");
    this.mapPrefixPhone.put("YE", "967");
    this.mapPrefixPhone.put("YT", "262");
    this.mapPrefixPhone.put("ZA", "27");
    this.mapPrefixPhone.put("ZM", "260");
    this.mapPrefixPhone.put("ZW", "263");
  }

  /**
   * Returns the stored prefix by a direct HashMap get, so the key must match exactly: "CO" gives
   * "57", while "co", " CO" or an unlisted code give null. A null argument also gives null,
   * because no null key is ever put.
   */
  public String getPrefixPhone(String country) {
    return this.mapPrefixPhone.get(country);
  }

}
