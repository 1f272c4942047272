/*
 * Gathers details of the serving cell and nearby cells from TelephonyManager and turns them into
 * JSON. The constructor registers a CellStateListener that clears the cached flag when the cell
 * changes and stores signal strength. While that flag is clear, getters call refresh(), which
 * resets and re-reads cid, lac, mcc and mnc and, on CDMA phones, the base station, system and
 * network ids. getCellsJson combines those values with the pairs from getNeighbourCids, and on
 * CDMA phones with a cell it swaps in the single record from readCdmaRecord. CellRecord objects
 * from CDMA reads accumulate in records.
 */
package cn.jpush.android.scan;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.jpush.android.util.ActivityUtil;
import cn.jpush.android.util.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CellInfoCollector {
    /**
     * Serving GSM cell id and area code; both stay 0 unless the GSM cell id passes the range check
     * in refresh.
     */
    private int cid;
    private int lac;
    private TelephonyManager telephony;
    /**
     * String form of the most recent CDMA CellRecord, written by readCdmaRecord and refresh.
     */
    private String lastRecord;
    /**
     * Each successful CDMA read appends a CellRecord here; nothing in this class removes entries.
     */
    private ArrayList<CellRecord> records;

    private boolean isGsm;
    /**
     * False means the next getter must call refresh(); the listener clears it on cell changes and
     * only the CDMA paths of readCdmaRecord and getRecordsJson set it, so on other phone types
     * every getter re-reads.
     */
    boolean cached;
    private boolean hasCell;
    /**
     * Degrees when read from a CdmaCellLocation, raw reflected values otherwise.
     */
    private double latitude;
    private double longitude;
    private int networkId;
    private PhoneStateListener listener;
    private int baseStationId;
    private int systemId;
    private int mcc;
    private int mnc;
    /**
     * Latest ASU value from the listener, used as the serving cell's signal in getNeighbourCids.
     */
    int signalStrength;

    /**
     * Filled by the static initializer; entries serve as a service name, a permission name,
     * reflected method names, an operator label and JSON keys.
     */
    private static final String[] strings;

    /**
     * Without the permission the collector stays inert: telephony and listener remain null, so
     * refresh and getRecordsJson return early.
     */
    public CellInfoCollector(Context context) {
        this.records = new ArrayList<CellRecord>();
        if (!ActivityUtil.hasPermission(context, strings[1])) {
            return;
        }
        this.listener = new CellStateListener(this);
        this.telephony = (TelephonyManager) context.getSystemService(strings[0]);
        // 18 is LISTEN_CELL_LOCATION (16) plus LISTEN_SIGNAL_STRENGTH (2), matching the two
        // callbacks CellStateListener overrides.
        this.telephony.listen(this.listener, 18);
    }

    /**
     * Reads the CDMA cell directly, ignoring the cached flag, and returns its CellRecord string,
     * or null on non-CDMA phones, for a location that is not a CdmaCellLocation, or on any
     * exception such as a null or too-short operator string.
     */
    private String readCdmaRecord() {
        CellLocation cellLocation = this.telephony.getCellLocation();
        try {
            String networkOperator = this.telephony.getNetworkOperator();
            int length = networkOperator.length();
            // Only a five-character operator code is split, as 3 digits of MCC and 2 of MNC:
            // "31026" gives mcc 310 and mnc 26; other lengths leave both unchanged.
            if (length == 5) {
                this.mcc = Integer.parseInt(networkOperator.substring(0, 3));
                this.mnc = Integer.parseInt(networkOperator.substring(3, length));
            }
            if (this.telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // Set even when no record results, so getters stop refreshing until the listener
                // reports a cell change.
                this.cached = true;

                if (cellLocation instanceof CdmaCellLocation) {
                    if (cellLocation != null) {
                        CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                        // CDMA base station coordinates come in quarter arc-seconds; 14400 = 3600
                        // * 4 converts to degrees, so 576000 becomes 40.0.
                        this.latitude = ((double) cdmaCellLocation.getBaseStationLatitude()) / 14400.0d;
                        this.longitude = ((double) cdmaCellLocation.getBaseStationLongitude()) / 14400.0d;
                        this.systemId = cdmaCellLocation.getSystemId();
                        this.baseStationId = cdmaCellLocation.getBaseStationId();
                        this.networkId = cdmaCellLocation.getNetworkId();
                        Logger.debug();
                        Logger.debug();
                        Logger.debug();
                        CellRecord cellRecord = new CellRecord();
                        cellRecord.setBaseStationId(this.baseStationId);
                        cellRecord.setNetworkId(this.networkId);
                        cellRecord.setSystemId(this.systemId);
                        // Parsed again here, so an operator shorter than three characters throws
                        // and the catch returns null before the record is stored.
                        cellRecord.setMcc(Integer.parseInt(networkOperator.substring(0, 3)));
                        cellRecord.setOperator(strings[5]);
                        this.records.add(cellRecord);
                        Logger.info();
                        this.lastRecord = cellRecord.toString();
                        return this.lastRecord;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Serving GSM cell id, refreshed first if stale; 0 means no usable GSM cell or no telephony
     * access.
     */
    private int getCid() {
        if (!this.cached) {
            refresh();
        }
        return this.cid;
    }

    /**
     * Resets the GSM and operator fields and re-reads them; CDMA ids and coordinates are not
     * reset, so they keep earlier values when the CDMA branch is not reached. It never sets
     * cached, and exceptions are logged and swallowed, keeping whatever was set before the
     * failure.
     */
    private void refresh() {
        Method method;
        CdmaCellLocation cdmaCellLocation = null;
        this.isGsm = false;
        this.hasCell = false;
        this.cid = 0;
        this.lac = 0;
        this.mcc = 0;
        this.mnc = 0;
        // Without the location permission there is no telephony manager, so no cell.
        if (this.telephony == null) {
            return;
        }
        CellLocation cellLocation = this.telephony.getCellLocation();
        if (cellLocation == null) {
            return;
        }
        if (this.telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM && (cellLocation instanceof GsmCellLocation)) {
            this.isGsm = true;
            GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
            int cid = gsmCellLocation.getCid();
            // Ids of 0 or less and 65535 are skipped, leaving cid and lac at 0.
            if (cid > 0 && cid != 65535) {
                this.cid = cid;
                this.lac = gsmCellLocation.getLac();
            }
        }

        Method method2;
        Method method3;
        Method method4;
        Method method5;
        String networkOperatorString;
        try {
            String operator = this.telephony.getNetworkOperator();
            int length = operator.length();
            if (length == 5) {
                this.mcc = Integer.parseInt(operator.substring(0, 3));
                this.mnc = Integer.parseInt(operator.substring(3, length));
            }
            networkOperatorString = operator;
            int phoneType = this.telephony.getPhoneType();
            // GSM and other phone types stop here once mcc and mnc are set.
            if (phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                return;
            }
            if (cellLocation instanceof CdmaCellLocation) {
                cdmaCellLocation = (CdmaCellLocation) cellLocation;
            } else {
                // Read CDMA values reflectively from a non-standard cell location class
                Class cls = cellLocation.getClass();
                method = cls.getMethod(strings[4], new Class[0]);
                method2 = cls.getMethod(strings[6], new Class[0]);
                method3 = cls.getMethod(strings[7], new Class[0]);
                // Each reflected getter must return an Integer; a missing method or another return
                // type throws into the catch, leaving hasCell false.
                this.baseStationId = ((Integer) method.invoke(cellLocation, new Object[0])).intValue();
                this.systemId = ((Integer) method2.invoke(cellLocation, new Object[0])).intValue();
                this.networkId = ((Integer) method3.invoke(cellLocation, new Object[0])).intValue();
                method4 = cls.getMethod(strings[2], new Class[0]);
                method5 = cls.getMethod(strings[3], new Class[0]);
                // Unlike the CdmaCellLocation path, these coordinates are stored without the 14400
                // scaling and no CellRecord is created.
                this.latitude = (double) ((Integer) method4.invoke(cellLocation, new Object[0])).intValue();
                this.longitude = (double) ((Integer) method5.invoke(cellLocation, new Object[0])).intValue();
                this.hasCell = true;
                return;
            }

            if (cdmaCellLocation == null) {
                return;
            }
            this.latitude = ((double) cdmaCellLocation.getBaseStationLatitude()) / 14400.0d;
            this.longitude = ((double) cdmaCellLocation.getBaseStationLongitude()) / 14400.0d;
            this.systemId = cdmaCellLocation.getSystemId();
            this.baseStationId = cdmaCellLocation.getBaseStationId();
            this.networkId = cdmaCellLocation.getNetworkId();
            Logger.debug();
            Logger.debug();
            Logger.debug();
            CellRecord cellRecord = new CellRecord();
            cellRecord.setBaseStationId(this.baseStationId);
            cellRecord.setNetworkId(this.networkId);
            cellRecord.setSystemId(this.systemId);
            // Unlike readCdmaRecord, MCC is set only when the operator has at least three
            // characters, so a short operator still yields a stored record.
            if (networkOperatorString != null && networkOperatorString.length() >= 3) {
                cellRecord.setMcc(Integer.parseInt(networkOperatorString.substring(0, 3)));
            }
            cellRecord.setOperator(strings[5]);
            this.records.add(cellRecord);
            Logger.info();
            this.lastRecord = cellRecord.toString();
            this.hasCell = true;
            return;

        } catch (Exception ex) {
            Logger.error();
            return;
        }
    }

    /**
     * The id may be left over from an earlier CDMA read, because refresh does not clear it.
     */
    public final int getBaseStationId() {
        if (!this.cached) {
            refresh();
        }
        return this.baseStationId;
    }

    /**
     * Same CDMA read as readCdmaRecord, but returns the record as a one-element JSONArray and
     * leaves lastRecord alone; null without telephony, on non-CDMA phones, without a
     * CdmaCellLocation or on any exception.
     */
    public final JSONArray getRecordsJson() {
        int nwkOpLength;
        if (this.telephony == null) {
            return null;
        }
        CellLocation cellLocation = this.telephony.getCellLocation();
        try {
            String networkOp = this.telephony.getNetworkOperator();
            nwkOpLength = networkOp.length();
            if (nwkOpLength == 5) {
                this.mcc = Integer.parseInt(networkOp.substring(0, 3));
                this.mnc = Integer.parseInt(networkOp.substring(3, nwkOpLength));
            }
            if (this.telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                this.cached = true;

                if ((cellLocation instanceof CdmaCellLocation) && cellLocation != null) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                    this.latitude = ((double) cdmaCellLocation.getBaseStationLatitude()) / 14400.0d;
                    this.longitude = ((double) cdmaCellLocation.getBaseStationLongitude()) / 14400.0d;
                    this.systemId = cdmaCellLocation.getSystemId();
                    this.baseStationId = cdmaCellLocation.getBaseStationId();
                    this.networkId = cdmaCellLocation.getNetworkId();
                    Logger.debug();
                    Logger.debug();
                    Logger.debug();
                    CellRecord cellRecord = new CellRecord();
                    cellRecord.setBaseStationId(this.baseStationId);
                    cellRecord.setNetworkId(this.networkId);
                    cellRecord.setSystemId(this.systemId);
                    cellRecord.setMcc(Integer.parseInt(networkOp.substring(0, 3)));
                    cellRecord.setOperator(strings[5]);
                    this.records.add(cellRecord);
                    return cellRecord.toJsonArray();
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds one JSON object per (cid, signal) pair, at most three, all sharing the serving lac,
     * mcc and mnc; on CDMA phones with a cell the list is replaced by the single CDMA record.
     */
    public final JSONArray getCellsJson() {
        JSONArray cells = new JSONArray();
        // Called before the stale checks; it refreshes through getCid itself, so lac, mcc and mnc
        // below come from that same read unless the cell changes in between.
        int[] neighbours = getNeighbourCids();
        if (!this.cached) {
            refresh();
        }
        double areaCode = this.lac;
        if (!this.cached) {
            refresh();
        }
        int countryCode = this.mcc;
        if (!this.cached) {
            refresh();
        }
        int networkCode = this.mnc;
        // Fewer than two entries means no pair (empty, or only the serving cid), so the serving
        // cell is used with -60, which lies outside 0..31 and yields rssi 0.
        if (neighbours == null || neighbours.length < 2) {
            neighbours = new int[]{this.cid, -60};
        }
        int rssi;
        // i <= 4 caps output at indexes 0, 2 and 4, three cells; arrays reaching this loop have
        // even length, so i + 1 stays in range.
        for (int i = 0; i < neighbours.length && i <= 4; i += 2) {
            if (neighbours[i + 1] < 0 || neighbours[i + 1] > 31) {
                rssi = 0;
            } else {
                // ASU 0..31 to dBm: asu 10 gives 10 * 2 - 113 = -93.
                rssi = (neighbours[i + 1] * 2) - 113;
            }
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(strings[8], neighbours[i]);
                jSONObject.put(strings[0xb], areaCode);
                jSONObject.put(strings[0xa], countryCode);
                jSONObject.put(strings[0xd], networkCode);
                jSONObject.put(strings[0xc], rssi);
                jSONObject.put(strings[9], 0);
                cells.put(jSONObject);
            } catch (Exception e) {
                e.getMessage();
                Logger.warn();
            }
        }
        // If the CDMA record cannot be read or parsed, the list built above is returned instead.
        if (hasCell()) {
            try {
                JSONObject cell = new JSONObject(readCdmaRecord());
                cells = new JSONArray().put(cell);
            } catch (Exception e2) {
            }
        }
        return cells;
    }

    /**
     * Returns flat (cid, rssi) pairs, serving cell first with signalStrength; empty when getCid is
     * 0, which also covers a missing telephony manager, and a one-element array with just the cid
     * when there are no neighbours.
     */
    public final int[] getNeighbourCids() {
        if (getCid() == 0) {
            return new int[0];
        }
        List neighbours = this.telephony.getNeighboringCellInfo();
        if (neighbours == null || neighbours.size() == 0) {
            return new int[]{getCid()};
        }
        // Pairs of (cid, rssi), starting with the current cell
        int[] cids = new int[((neighbours.size() * 2) + 2)];
        cids[0] = getCid();
        cids[1] = this.signalStrength;
        Iterator neighbourIt = neighbours.iterator();
        int i = 2;
        while (neighbourIt.hasNext()) {
            NeighboringCellInfo info = (NeighboringCellInfo) neighbourIt.next();
            int cid = info.getCid();
            // Invalid neighbours are dropped and the copy below trims to the slots used: three
            // neighbours with one invalid allocate 8 slots and return 6.
            if (cid > 0 && cid != 65535) {
                cids[i] = cid;
                cids[i + 1] = info.getRssi();
                i += 2;
            }
        }
        int[] newcids = new int[i];
        System.arraycopy(cids, 0, newcids, 0, i);
        return newcids;
    }

    /**
     * True only after refresh stored a CDMA record or read the reflected CDMA values.
     */
    public final boolean hasCell() {
        if (!this.cached) {
            refresh();
        }
        return this.hasCell;
    }

    /**
     * True for a GSM phone with a GsmCellLocation, whether or not its cid passed the range check.
     */
    public final boolean isGsm() {
        if (!this.cached) {
            refresh();
        }
        return this.isGsm;
    }

    /**
     * Both branches return the same constant; the hasCell, isGsm and getNeighbourCids calls matter
     * only for their refreshes and telephony queries.
     */
    public final float getSignalScore() {
        if (hasCell()) {
            return 1.0653532E9f;
        }
        if (isGsm()) {
            getNeighbourCids();
        }
        return 1.0653532E9f;

    }

    // Decodes the obfuscated lookup strings.
    static {
        // Each character is XORed in place with one of five key characters chosen by its index mod
        // 5; result indexes match the input array and each string is interned.
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[14];
        for (int n = 0; n < encoded.length; n++) {
            char[] cs = encoded[n].toCharArray();
            int i = 0;
            while (i < cs.length) {
                char c = cs[i];
                char c2;
                switch (i % 5) {
                    case 0:
                        c2 = '\b';
                        break;
                    case 1:
                        c2 = '}';
                        break;
                    case 2:
                        c2 = 'I';
                        break;
                    case 3:
                        c2 = ']';
                        break;
                    default:
                        c2 = '!';
                        break;
                }
                cs[i] = (char) (c ^ c2);
                i++;
            }
            decoded[n] = new String(cs).intern();
        }
        strings = decoded;
    }
}
