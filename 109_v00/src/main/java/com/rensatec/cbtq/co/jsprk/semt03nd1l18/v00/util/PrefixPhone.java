/*
 * Maps two-character keys to digit strings held in one static HashMap, which the constructor fills
 * and getPrefixPhone reads. The map belongs to the class, so every instance sees the same entries,
 * and a new instance only refills them with identical values. Lookups are exact and
 * case-sensitive: a key with no entry, a lower-case key and null all give null. Several keys share
 * a value, so a value does not identify one key.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util;

import java.util.HashMap;
import java.util.Map;

public class PrefixPhone {

    /**
     * Stays empty until the first PrefixPhone is constructed, because only builderMap fills it.
     * Utils creates one instance while its class initializes, so the entries exist once Utils is
     * loaded. The field is final, but the map itself is mutable.
     */
    private static final Map<String, String> mapPrefixPhone = new HashMap<>();

    /**
     * Every construction runs builderMap again over the shared map. Each key receives the same
     * value as before, so the size and content stay as they were after the first instance.
     */
    public PrefixPhone(){
        builderMap();
    }

    /**
     * Keys are grouped by first character and sorted inside each group, and no key is put twice,
     * so within one fill no put overwrites an earlier one. The grouping only helps reading:
     * HashMap does not keep insertion order, so iterating the map gives the keys in an unspecified
     * order.
     */
    private void builderMap() {
        mapPrefixPhone.put("AD", "376");
        mapPrefixPhone.put("AE", "971");
        mapPrefixPhone.put("AF", "93");
        mapPrefixPhone.put("AG", "1268");
        mapPrefixPhone.put("AI", "1264");
        mapPrefixPhone.put("AL", "355");
        mapPrefixPhone.put("AM", "374");
        // AN shares 599 with CW and SX, and BQ maps to 5993, which starts with 599. A number
        // beginning 59931 matches both values, so matching numbers by prefix against this table
        // must try the longer value first to reach BQ.
        mapPrefixPhone.put("AN", "599");
        mapPrefixPhone.put("AO", "244");
        mapPrefixPhone.put("AQ", "672");
        mapPrefixPhone.put("AR", "54");
        mapPrefixPhone.put("AS", "1684");
        mapPrefixPhone.put("AT", "43");
        mapPrefixPhone.put("AU", "61");
        mapPrefixPhone.put("AW", "297");
        // AX and FI both give 358.
        mapPrefixPhone.put("AX", "358");
        mapPrefixPhone.put("AZ", "994");

        mapPrefixPhone.put("BA", "387");
        // Four-digit values such as 1246 here begin with 1, the value of CA, PR and US, so a
        // number starting 1246 matches both 1 and 1246; values run from one to four characters.
        mapPrefixPhone.put("BB", "1246");
        mapPrefixPhone.put("BD", "880");
        mapPrefixPhone.put("BE", "32");
        mapPrefixPhone.put("BF", "226");
        mapPrefixPhone.put("BG", "359");
        mapPrefixPhone.put("BH", "973");
        mapPrefixPhone.put("BI", "257");
        mapPrefixPhone.put("BJ", "229");
        mapPrefixPhone.put("BL", "590");
        mapPrefixPhone.put("BM", "1441");
        mapPrefixPhone.put("BN", "673");
        mapPrefixPhone.put("BO", "591");
        mapPrefixPhone.put("BQ", "5993");
        mapPrefixPhone.put("BR", "55");
        mapPrefixPhone.put("BS", "1242");
        mapPrefixPhone.put("BT", "975");
        mapPrefixPhone.put("BV", "47");
        mapPrefixPhone.put("BW", "267");
        mapPrefixPhone.put("BY", "375");
        mapPrefixPhone.put("BZ", "501");

        // CA, PR and US all give 1, so the value 1 alone cannot tell these three keys apart.
        mapPrefixPhone.put("CA", "1");
        // AU, CC, CX and HM all give 61.
        mapPrefixPhone.put("CC", "61");
        mapPrefixPhone.put("CD", "243");
        mapPrefixPhone.put("CF", "236");
        mapPrefixPhone.put("CG", "242");
        mapPrefixPhone.put("CH", "41");
        mapPrefixPhone.put("CI", "225");
        mapPrefixPhone.put("CK", "682");
        mapPrefixPhone.put("CL", "56");
        mapPrefixPhone.put("CM", "237");
        mapPrefixPhone.put("CN", "86");
        mapPrefixPhone.put("CO", "57");
        mapPrefixPhone.put("CR", "506");
        mapPrefixPhone.put("CU", "53");
        mapPrefixPhone.put("CV", "238");
        mapPrefixPhone.put("CW", "599");
        mapPrefixPhone.put("CX", "61");
        mapPrefixPhone.put("CY", "357");
        mapPrefixPhone.put("CZ", "420");

        mapPrefixPhone.put("DE", "49");
        mapPrefixPhone.put("DJ", "253");
        mapPrefixPhone.put("DK", "45");
        mapPrefixPhone.put("DM", "1767");
        mapPrefixPhone.put("DO", "1809");
        mapPrefixPhone.put("DZ", "213");

        mapPrefixPhone.put("EC", "593");
        mapPrefixPhone.put("EE", "372");
        mapPrefixPhone.put("EG", "20");
        mapPrefixPhone.put("EH", "212");
        mapPrefixPhone.put("ER", "291");
        mapPrefixPhone.put("ES", "34");
        mapPrefixPhone.put("ET", "251");
        // EU gives the single digit 0, the same value as N$ further down.
        mapPrefixPhone.put("EU", "0");

        mapPrefixPhone.put("FI", "358");
        mapPrefixPhone.put("FJ", "679");
        mapPrefixPhone.put("FK", "500");
        mapPrefixPhone.put("FM", "691");
        mapPrefixPhone.put("FO", "298");
        mapPrefixPhone.put("FR", "33");

        mapPrefixPhone.put("GA", "241");
        mapPrefixPhone.put("GB", "44");
        mapPrefixPhone.put("GD", "1473");
        mapPrefixPhone.put("GE", "995");
        mapPrefixPhone.put("GF", "594");
        // GG shares 44 with GB, IM and JE.
        mapPrefixPhone.put("GG", "44");
        mapPrefixPhone.put("GH", "233");
        mapPrefixPhone.put("GI", "350");
        mapPrefixPhone.put("GL", "299");
        mapPrefixPhone.put("GM", "220");
        mapPrefixPhone.put("GN", "224");
        // BL, GP and MF all give 590.
        mapPrefixPhone.put("GP", "590");
        mapPrefixPhone.put("GQ", "240");
        mapPrefixPhone.put("GR", "30");
        mapPrefixPhone.put("GS", "500");
        mapPrefixPhone.put("GT", "502");
        mapPrefixPhone.put("GU", "1671");
        mapPrefixPhone.put("GW", "245");
        mapPrefixPhone.put("GY", "592");

        mapPrefixPhone.put("HK", "852");
        mapPrefixPhone.put("HM", "61");
        mapPrefixPhone.put("HN", "504");
        mapPrefixPhone.put("HR", "385");
        mapPrefixPhone.put("HT", "509");
        mapPrefixPhone.put("HU", "36");

        mapPrefixPhone.put("ID", "62");
        mapPrefixPhone.put("IE", "353");
        mapPrefixPhone.put("IL", "972");
        mapPrefixPhone.put("IM", "44");
        mapPrefixPhone.put("IN", "91");
        mapPrefixPhone.put("IO", "246");
        mapPrefixPhone.put("IQ", "964");
        mapPrefixPhone.put("IR", "98");
        mapPrefixPhone.put("IS", "354");
        mapPrefixPhone.put("IT", "39");

        mapPrefixPhone.put("JE", "44");
        mapPrefixPhone.put("JM", "1876");
        mapPrefixPhone.put("JO", "962");
        mapPrefixPhone.put("JP", "81");

        mapPrefixPhone.put("KE", "254");
        mapPrefixPhone.put("KG", "996");
        mapPrefixPhone.put("KH", "855");
        mapPrefixPhone.put("KI", "686");
        mapPrefixPhone.put("KM", "269");
        mapPrefixPhone.put("KN", "1869");
        mapPrefixPhone.put("KP", "850");
        mapPrefixPhone.put("KR", "82");
        // KT shares 90 with TR.
        mapPrefixPhone.put("KT", "90");
        mapPrefixPhone.put("KW", "965");
        mapPrefixPhone.put("KY", "1345");
        // KZ and RU both give 7.
        mapPrefixPhone.put("KZ", "7");

        mapPrefixPhone.put("LA", "856");
        mapPrefixPhone.put("LB", "961");
        mapPrefixPhone.put("LC", "1758");
        mapPrefixPhone.put("LI", "41");
        mapPrefixPhone.put("LK", "94");
        mapPrefixPhone.put("LR", "231");
        mapPrefixPhone.put("LS", "266");
        mapPrefixPhone.put("LT", "370");
        mapPrefixPhone.put("LU", "352");
        mapPrefixPhone.put("LV", "371");
        mapPrefixPhone.put("LY", "218");

        // MA shares 212 with EH.
        mapPrefixPhone.put("MA", "212");
        mapPrefixPhone.put("MC", "377");
        mapPrefixPhone.put("MD", "373");
        mapPrefixPhone.put("ME", "382");
        mapPrefixPhone.put("MF", "590");
        mapPrefixPhone.put("MG", "261");
        mapPrefixPhone.put("MH", "692");
        mapPrefixPhone.put("MK", "389");
        mapPrefixPhone.put("ML", "223");
        mapPrefixPhone.put("MM", "95");
        mapPrefixPhone.put("MN", "976");
        mapPrefixPhone.put("MO", "853");
        mapPrefixPhone.put("MP", "1670");
        mapPrefixPhone.put("MQ", "596");
        mapPrefixPhone.put("MR", "222");
        mapPrefixPhone.put("MS", "1664");
        mapPrefixPhone.put("MT", "356");
        mapPrefixPhone.put("MU", "230");
        mapPrefixPhone.put("MV", "960");
        mapPrefixPhone.put("MW", "265");
        mapPrefixPhone.put("MX", "52");
        mapPrefixPhone.put("MY", "60");
        mapPrefixPhone.put("MZ", "258");

        // N$ is the only key holding a non-letter, and only the exact two characters N and $ reach
        // it. In ASCII $ sorts before A, which is why it heads the N group.
        mapPrefixPhone.put("N$", "0");
        mapPrefixPhone.put("NA", "264");
        mapPrefixPhone.put("NC", "687");
        mapPrefixPhone.put("NE", "227");
        mapPrefixPhone.put("NF", "672");
        mapPrefixPhone.put("NG", "234");
        mapPrefixPhone.put("NI", "505");
        mapPrefixPhone.put("NL", "31");
        mapPrefixPhone.put("NO", "47");
        mapPrefixPhone.put("NP", "977");
        mapPrefixPhone.put("NR", "674");
        mapPrefixPhone.put("NU", "683");
        mapPrefixPhone.put("NZ", "64");

        mapPrefixPhone.put("OM", "968");

        mapPrefixPhone.put("PA", "507");
        mapPrefixPhone.put("PE", "51");
        mapPrefixPhone.put("PF", "689");
        mapPrefixPhone.put("PG", "675");
        mapPrefixPhone.put("PH", "63");
        mapPrefixPhone.put("PK", "92");
        mapPrefixPhone.put("PL", "48");
        mapPrefixPhone.put("PM", "508");
        mapPrefixPhone.put("PN", "872");
        mapPrefixPhone.put("PR", "1");
        mapPrefixPhone.put("PS", "970");
        mapPrefixPhone.put("PT", "351");
        mapPrefixPhone.put("PW", "680");
        mapPrefixPhone.put("PY", "595");
        // PZ shares 507 with PA.
        mapPrefixPhone.put("PZ", "507");

        mapPrefixPhone.put("QA", "974");

        mapPrefixPhone.put("RE", "262");
        mapPrefixPhone.put("RO", "40");
        mapPrefixPhone.put("RS", "381");
        mapPrefixPhone.put("RU", "7");
        mapPrefixPhone.put("RW", "250");

        mapPrefixPhone.put("SA", "966");
        mapPrefixPhone.put("SB", "677");
        mapPrefixPhone.put("SC", "248");
        mapPrefixPhone.put("SD", "249");
        mapPrefixPhone.put("SE", "46");
        mapPrefixPhone.put("SG", "65");
        mapPrefixPhone.put("SH", "290");
        mapPrefixPhone.put("SI", "386");
        // SJ shares 47 with BV and NO.
        mapPrefixPhone.put("SJ", "47");
        mapPrefixPhone.put("SK", "421");
        mapPrefixPhone.put("SL", "232");
        mapPrefixPhone.put("SM", "378");
        mapPrefixPhone.put("SN", "221");
        mapPrefixPhone.put("SO", "252");
        mapPrefixPhone.put("SR", "597");
        mapPrefixPhone.put("SS", "211");
        mapPrefixPhone.put("ST", "239");
        mapPrefixPhone.put("SV", "503");
        mapPrefixPhone.put("SX", "599");
        mapPrefixPhone.put("SY", "963");
        mapPrefixPhone.put("SZ", "268");

        mapPrefixPhone.put("TC", "1649");
        mapPrefixPhone.put("TD", "235");
        mapPrefixPhone.put("TF", "262");
        mapPrefixPhone.put("TG", "228");
        mapPrefixPhone.put("TH", "66");
        mapPrefixPhone.put("TJ", "992");
        mapPrefixPhone.put("TK", "690");
        mapPrefixPhone.put("TL", "670");
        mapPrefixPhone.put("TM", "993");
        mapPrefixPhone.put("TN", "216");
        mapPrefixPhone.put("TO", "676");
        mapPrefixPhone.put("TR", "90");
        mapPrefixPhone.put("TT", "1868");
        mapPrefixPhone.put("TV", "688");
        mapPrefixPhone.put("TW", "886");
        mapPrefixPhone.put("TZ", "255");

        mapPrefixPhone.put("UA", "380");
        mapPrefixPhone.put("UG", "256");
        mapPrefixPhone.put("UM", "808");
        mapPrefixPhone.put("US", "1");
        mapPrefixPhone.put("UY", "598");
        mapPrefixPhone.put("UZ", "998");

        mapPrefixPhone.put("VA", "379");
        mapPrefixPhone.put("VC", "1784");
        mapPrefixPhone.put("VE", "58");
        mapPrefixPhone.put("VG", "1284");
        mapPrefixPhone.put("VI", "1340");
        mapPrefixPhone.put("VN", "84");
        mapPrefixPhone.put("VU", "678");

        mapPrefixPhone.put("WF", "681");
        mapPrefixPhone.put("WS", "685");

        mapPrefixPhone.put("XK", "383");
        // XX gives 000. Because it is stored as a String, all three zeros survive, whereas parsing
        // the values as numbers would turn it into 0 and make it equal to the values of EU and N$.
        mapPrefixPhone.put("XX", "000");

        mapPrefixPhone.put("YE", "967");
        // YT shares 262 with RE and TF.
        mapPrefixPhone.put("YT", "262");

        mapPrefixPhone.put("ZA", "27");
        mapPrefixPhone.put("ZM", "260");
        mapPrefixPhone.put("ZW", "263");

    }


    /**
     * Returns the stored String or null: "CO" gives "57", while "co", "COL" and null give null.
     * Utils.getPrefixPhone wraps this call in a Spark UDF, where a null result becomes a null
     * column value.
     */
    public String getPrefixPhone(String country) {
        return mapPrefixPhone.get(country);
    }
}
