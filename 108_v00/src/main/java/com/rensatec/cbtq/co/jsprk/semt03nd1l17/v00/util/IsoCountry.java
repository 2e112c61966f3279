/*
 * Translates the three-letter country codes found in input data into two-character codes through
 * one fixed lookup table. The table is a static HashMap that the constructor fills, so all
 * instances share it, and each new instance puts the same pairs again without changing the
 * content. getIsoCode is a plain map lookup with no trimming or case folding, so callers must
 * clean the code before passing it in.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookup table from the three-letter codes used in the input data to two-character codes. The keys
 * follow their own scheme, not ISO alpha-3. For example "ALE" gives "DE" and "EUA" gives "US", so
 * a standard locale lookup cannot stand in for this table. Serializable, because callers hand
 * getIsoCode to Spark as a UDF bound to an instance.
 */
public class IsoCountry implements Serializable {

    // Three-letter country codes mapped to two-character ISO-style codes
    private static final Map<String, String> mapCountry = new HashMap<>();

    /**
     * builderMap runs only from here, so the shared table stays empty, and every lookup gives
     * null, until some IsoCountry has been constructed in this JVM.
     */
    public IsoCountry(){
        // A later instance puts the same pairs again. Each put replaces a key with an identical
        // value, so the table neither grows nor changes.
        builderMap();
    }

    /**
     * Each key must appear once, because a repeated put silently replaces the earlier value. Some
     * values are a letter followed by a digit ("A0" to "A9", "B0" to "B5") rather than two
     * letters, so consumers must not assume the result is purely alphabetic.
     */
    private void builderMap(){

        // Keeping the keys in alphabetical order makes a repeated key easy to spot. The HashMap
        // itself does not keep this order.
        mapCountry.put("ABA", "AG");
        mapCountry.put("AFG", "AF");
        mapCountry.put("ALA", "AX");
        mapCountry.put("ALB", "AL");
        mapCountry.put("ALE", "DE");
        mapCountry.put("AND", "AD");
        // Letter-digit values follow key order: ANE A0, CAV A1, CHE A2, HOL A3, ICN A4, OAM A5,
        // OAU A6, OIN A7, ONE A8 and PTN A9, then RPO B0 through ZEN B5. Reusing one of these
        // values for a new key would make two keys return the same code.
        mapCountry.put("ANE", "A0");
        mapCountry.put("ANG", "AO");
        mapCountry.put("ANL", "AI");
        mapCountry.put("ANT", "AQ");
        // "ARG" gives "DZ", while "AR" comes from "ARN". Changing a key toward its ISO alpha-3
        // reading would change the code that every existing input with that key receives.
        mapCountry.put("ARG", "DZ");
        mapCountry.put("ARM", "AM");
        mapCountry.put("ARN", "AR");
        mapCountry.put("ARU", "AW");
        mapCountry.put("ASA", "SA");
        mapCountry.put("ASM", "AS");
        mapCountry.put("ATF", "TF");
        mapCountry.put("AUS", "AU");
        // "AUS" gives "AU" and "AUT" gives "AT". Neighbouring keys can differ by one letter, so a
        // typo in the input can land on another valid code instead of null.
        mapCountry.put("AUT", "AT");
        mapCountry.put("AZE", "AZ");
        mapCountry.put("BAB", "BB");
        mapCountry.put("BAH", "BS");
        mapCountry.put("BAN", "BD");
        mapCountry.put("BAR", "BH");
        mapCountry.put("BEL", "BE");
        mapCountry.put("BEN", "BJ");
        mapCountry.put("BER", "BM");
        mapCountry.put("BES", "BQ");
        mapCountry.put("BEZ", "BZ");
        mapCountry.put("BFA", "BF");
        mapCountry.put("BHE", "BA");
        mapCountry.put("BHO", "BT");
        mapCountry.put("BIE", "BY");
        mapCountry.put("BIR", "MM");
        mapCountry.put("BLM", "BL");
        mapCountry.put("BOL", "BO");
        mapCountry.put("BOT", "BW");
        mapCountry.put("BRA", "BR");
        mapCountry.put("BRU", "BN");
        mapCountry.put("BUL", "BG");
        mapCountry.put("BUR", "BI");
        mapCountry.put("BVT", "BV");
        mapCountry.put("CAM", "CM");
        mapCountry.put("CAN", "CA");
        mapCountry.put("CAV", "A1");
        mapCountry.put("CCK", "CC");
        mapCountry.put("CHD", "TD");
        // "CHE" gives "A2", while the "CH" value comes from "SUI" further down.
        mapCountry.put("CHE", "A2");
        mapCountry.put("CHI", "CL");
        mapCountry.put("CHN", "CN");
        mapCountry.put("CHP", "CY");
        mapCountry.put("CMA", "CI");
        mapCountry.put("CNO", "KP");
        mapCountry.put("COD", "CD");
        mapCountry.put("COL", "CO");
        mapCountry.put("COM", "KM");
        mapCountry.put("CON", "CG");
        mapCountry.put("CRI", "CR");
        mapCountry.put("CRO", "HR");
        mapCountry.put("CSU", "KR");
        mapCountry.put("CUB", "CU");
        mapCountry.put("CUW", "CW");
        mapCountry.put("CVA", "VA");
        mapCountry.put("CXR", "CX");
        mapCountry.put("DIN", "DK");
        mapCountry.put("DJI", "DJ");
        // "DOM" gives "DM", and "DO" comes from "RDO". A key that shares letters with a code can
        // still point at a different code.
        mapCountry.put("DOM", "DM");
        mapCountry.put("EAR", "AE");
        mapCountry.put("ECU", "EC");
        mapCountry.put("EGI", "EG");
        mapCountry.put("ERI", "ER");
        mapCountry.put("ESA", "SV");
        mapCountry.put("ESL", "SI");
        mapCountry.put("ESP", "ES");
        mapCountry.put("EST", "EE");
        mapCountry.put("ESV", "SK");
        mapCountry.put("ETI", "ET");
        mapCountry.put("EUA", "US");
        mapCountry.put("FID", "FJ");
        mapCountry.put("FIL", "PH");
        mapCountry.put("FIN", "FI");
        mapCountry.put("FRA", "FR");
        mapCountry.put("GAB", "GA");
        mapCountry.put("GAM", "GM");
        mapCountry.put("GBI", "GW");
        mapCountry.put("GEC", "GQ");
        mapCountry.put("GEO", "GE");
        mapCountry.put("GFR", "GF");
        mapCountry.put("GHA", "GH");
        mapCountry.put("GIB", "GI");
        mapCountry.put("GRA", "GD");
        mapCountry.put("GRE", "GR");
        mapCountry.put("GRO", "GL");
        mapCountry.put("GUA", "GP");
        mapCountry.put("GUE", "GG");
        mapCountry.put("GUI", "GN");
        mapCountry.put("GUM", "GU");
        mapCountry.put("GUT", "GT");
        mapCountry.put("GUY", "GY");
        mapCountry.put("HAI", "HT");
        mapCountry.put("HKO", "HK");
        mapCountry.put("HMD", "HM");
        // "HOL" gives "A3", and the "NL" value comes from "PBA".
        mapCountry.put("HOL", "A3");
        mapCountry.put("HON", "HN");
        mapCountry.put("HUN", "HU");
        mapCountry.put("ICA", "KY");
        mapCountry.put("ICN", "A4");
        mapCountry.put("ICO", "CK");
        mapCountry.put("IDM", "IM");
        mapCountry.put("IFE", "FO");
        mapCountry.put("IMA", "MV");
        mapCountry.put("IML", "FK");
        mapCountry.put("IMN", "MP");
        mapCountry.put("IMR", "MH");
        // "IND" gives "IN" and "INN" gives "ID". Swapping these two puts would silently exchange
        // the codes.
        mapCountry.put("IND", "IN");
        mapCountry.put("INN", "ID");
        mapCountry.put("INO", "NF");
        mapCountry.put("IPI", "PN");
        mapCountry.put("IRA", "IR");
        mapCountry.put("IRK", "IQ");
        mapCountry.put("IRL", "IE");
        mapCountry.put("ISA", "SB");
        mapCountry.put("ISL", "IS");
        mapCountry.put("ISR", "IL");
        mapCountry.put("ITA", "IT");
        mapCountry.put("ITC", "TC");
        mapCountry.put("IVA", "VI");
        mapCountry.put("IVB", "VG");
        mapCountry.put("IWF", "WF");
        mapCountry.put("JAM", "JM");
        mapCountry.put("JAP", "JP");
        mapCountry.put("JER", "JE");
        mapCountry.put("JOR", "JO");
        mapCountry.put("KAM", "KH");
        mapCountry.put("KAZ", "KZ");
        mapCountry.put("KEN", "KE");
        mapCountry.put("KIG", "KG");
        mapCountry.put("KIR", "KI");
        mapCountry.put("KUW", "KW");
        mapCountry.put("LAO", "LA");
        mapCountry.put("LES", "LS");
        mapCountry.put("LET", "LV");
        mapCountry.put("LIB", "LB");
        mapCountry.put("LIE", "LI");
        mapCountry.put("LII", "LY");
        mapCountry.put("LIR", "LR");
        mapCountry.put("LIT", "LT");
        mapCountry.put("LUX", "LU");
        mapCountry.put("MAC", "MO");
        mapCountry.put("MAD", "MG");
        mapCountry.put("MAE", "MK");
        mapCountry.put("MAF", "MF");
        // "MAL" gives "MY", while "MLT" gives "MT".
        mapCountry.put("MAI", "ML");
        mapCountry.put("MAL", "MY");
        mapCountry.put("MAN", "MR");
        mapCountry.put("MAR", "MA");
        mapCountry.put("MAT", "MQ");
        mapCountry.put("MAU", "MU");
        mapCountry.put("MAW", "MW");
        mapCountry.put("MAY", "YT");
        mapCountry.put("MEX", "MX");
        mapCountry.put("MIC", "FM");
        mapCountry.put("MLT", "MT");
        mapCountry.put("MNE", "ME");
        mapCountry.put("MOC", "MC");
        mapCountry.put("MOL", "MD");
        mapCountry.put("MON", "MN");
        mapCountry.put("MOT", "MS");
        mapCountry.put("MOZ", "MZ");
        mapCountry.put("NAM", "NA");
        mapCountry.put("NAU", "NR");
        mapCountry.put("NCA", "NC");
        mapCountry.put("NEP", "NP");
        mapCountry.put("NIC", "NI");
        // "NIG" gives "NE" and "NIR" gives "NG".
        mapCountry.put("NIG", "NE");
        mapCountry.put("NIR", "NG");
        mapCountry.put("NIU", "NU");
        mapCountry.put("NOR", "NO");
        mapCountry.put("NZE", "NZ");
        mapCountry.put("OAM", "A5");
        mapCountry.put("OAU", "A6");
        mapCountry.put("OIN", "A7");
        mapCountry.put("OMA", "OM");
        mapCountry.put("ONE", "A8");
        mapCountry.put("PAK", "PK");
        mapCountry.put("PAL", "PW");
        mapCountry.put("PAN", "PA");
        mapCountry.put("PAR", "PY");
        mapCountry.put("PBA", "NL");
        mapCountry.put("PER", "PE");
        mapCountry.put("PFR", "PF");
        mapCountry.put("PNG", "PG");
        mapCountry.put("POL", "PL");
        mapCountry.put("POR", "PT");
        mapCountry.put("PRI", "PR");
        mapCountry.put("PSE", "PS");
        mapCountry.put("PTN", "A9");
        mapCountry.put("QAT", "QA");
        mapCountry.put("RCA", "CF");
        mapCountry.put("RCV", "CV");
        mapCountry.put("RDO", "DO");
        mapCountry.put("REU", "RE");
        mapCountry.put("RPO", "B0");
        mapCountry.put("RUM", "RO");
        // "RUN" gives "GB" and "RUS" gives "RU", although the keys are one letter apart.
        mapCountry.put("RUN", "GB");
        mapCountry.put("RUS", "RU");
        mapCountry.put("RWA", "RW");
        mapCountry.put("SCN", "KN");
        mapCountry.put("SDE", "SC");
        mapCountry.put("SEN", "SN");
        mapCountry.put("SGS", "GS");
        mapCountry.put("SHD", "SH");
        mapCountry.put("SIN", "SG");
        mapCountry.put("SIR", "SY");
        mapCountry.put("SJM", "SJ");
        mapCountry.put("SKI", "B1");
        mapCountry.put("SLA", "LK");
        mapCountry.put("SLE", "SL");
        mapCountry.put("SLU", "LC");
        mapCountry.put("SMA", "SM");
        mapCountry.put("SOC", "WS");
        mapCountry.put("SOM", "SO");
        mapCountry.put("SPM", "PM");
        mapCountry.put("SRB", "RS");
        mapCountry.put("SSD", "SS");
        mapCountry.put("STP", "ST");
        // "SUD" gives "ZA" and "SUN" gives "SD", so a value cannot be derived from its key's
        // letters.
        mapCountry.put("SUD", "ZA");
        mapCountry.put("SUE", "SE");
        mapCountry.put("SUI", "CH");
        mapCountry.put("SUN", "SD");
        mapCountry.put("SUR", "SR");
        mapCountry.put("SVI", "VC");
        mapCountry.put("SWA", "SZ");
        mapCountry.put("SXM", "SX");
        mapCountry.put("TAI", "TW");
        mapCountry.put("TAN", "TZ");
        mapCountry.put("TAY", "TJ");
        mapCountry.put("TBI", "IO");
        mapCountry.put("TCH", "B2");
        mapCountry.put("THA", "TH");
        mapCountry.put("TKL", "TK");
        mapCountry.put("TLS", "TL");
        mapCountry.put("TOG", "TG");
        mapCountry.put("TON", "TO");
        mapCountry.put("TTO", "TT");
        mapCountry.put("TUM", "TM");
        mapCountry.put("TUN", "TN");
        mapCountry.put("TUR", "TR");
        mapCountry.put("TUV", "TV");
        // "UCR" gives "UA". "UKR" is not a key, so it looks up to null.
        mapCountry.put("UCR", "UA");
        mapCountry.put("UGA", "UG");
        mapCountry.put("UMI", "UM");
        mapCountry.put("URU", "UY");
        mapCountry.put("UZB", "UZ");
        mapCountry.put("VAN", "VU");
        mapCountry.put("VEN", "VE");
        mapCountry.put("VIE", "VN");
        mapCountry.put("WSA", "EH");
        mapCountry.put("YEM", "YE");
        // "YUG" gives "B3", one of the letter-digit values.
        mapCountry.put("YUG", "B3");
        mapCountry.put("ZAI", "B4");
        mapCountry.put("ZAM", "ZM");
        mapCountry.put("ZEN", "B5");
        // builderMap ends here. No shown code adds or removes keys afterwards, so the contents are
        // fixed after the first construction.
        mapCountry.put("ZIM", "ZW");
    }

    /**
     * Matching is exact and case-sensitive. "COL" gives "CO", while "col", " COL" or an unlisted
     * code give null. A null argument also gives null, since a HashMap lookup accepts a null key.
     */
    public String getIsoCode(String country) {
        // The lookup reads the static map, so every instance gives the same answer. Once the table
        // is filled, getIsoCode("SUI") gives "CH" and getIsoCode("CH") gives null, because
        // two-letter codes are values, not keys.
        return mapCountry.get(country);
    }
}
