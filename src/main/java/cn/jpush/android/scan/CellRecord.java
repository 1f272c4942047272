/*
 * Holds the ids of one CDMA cell and renders them as text through a format string built once in
 * the static initializer; toJsonArray parses that text as a JSON object and wraps it in an array.
 * CellInfoCollector fills the fields through setters; latitude and longitude have no setters and
 * stay 0.0.
 */
package cn.jpush.android.scan;

import cn.jpush.android.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CellRecord {
    private static final String strings;

    private int mcc;
    private int networkId;
    private int baseStationId;
    private int systemId;
    private String operator;
    private double latitude;
    private double longitude;

    public final int getBaseStationId() {
        return this.baseStationId;
    }


    public final void setBaseStationId(int baseStationId) {
        this.baseStationId = baseStationId;
    }


    public final void setOperator(String operator) {
        this.operator = operator;
    }

    public CellRecord() {

    }


    /**
     * Returns null instead of an array when the text from toString is not a valid JSON object.
     */
    public final JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(new JSONObject(toString()));
            return jsonArray;
        } catch (JSONException e) {
            Logger.warn();
            return null;
        }
    }

    public final void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    public final void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public final void setMcc(int mcc) {
        this.mcc = mcc;
    }

    /**
     * Arguments go in the order baseStationId, mcc, networkId, systemId, operator, latitude,
     * longitude, so the format specifiers must match; any formatting error yields an empty string.
     */
    @Override
    public String toString() {
        try {
            return String.format(strings, baseStationId, mcc, networkId, systemId, operator, latitude, longitude);
        } catch (Exception e) {
            return "";
        }
    }

    // Decodes the obfuscated format string.
    static {
        // Same scheme as CellInfoCollector's table with its own five key characters: each char is
        // XORed by index mod 5.
        char[] cs = "".toCharArray();
        int i = 0;
        while (i < cs.length) {
            char c = cs[i];
            char c2;
            switch (i % 5) {
                case 0:
                    c2 = '<';
                    break;
                case 1:
                    c2 = 'w';
                    break;
                case 2:
                    c2 = '9';
                    break;
                case 3:
                    c2 = 15;
                    break;
                default:
                    c2 = 20;
                    break;
            }
            cs[i] = (char) (c ^ c2);
            i++;
        }
        strings = new String(cs).intern();
    }
}
