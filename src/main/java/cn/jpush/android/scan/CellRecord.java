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


    public final void setBaseStationId(int i) {
        this.baseStationId = i;
    }


    public final void setOperator(String str) {
        this.operator = str;
    }

    public CellRecord() {

    }


    public final JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        try {
            jSONArray.put(new JSONObject(toString()));
            return jSONArray;
        } catch (JSONException e) {
            String str = CellRecord.class.getSimpleName() + ":" + e.getMessage();
            Logger.warn();
            return null;
        }
    }

    public final void setSystemId(int i) {
        this.systemId = i;
    }

    public final void setNetworkId(int i) {
        this.networkId = i;
    }

    public final void setMcc(int i) {
        this.mcc = i;
    }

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
