/*
 * Keeps a CellInfoCollector current: a cell location change marks its data stale, and a signal
 * change stores the new ASU value.
 */
package cn.jpush.android.scan;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;

final class CellStateListener extends PhoneStateListener {
	final CellInfoCollector owner;

	CellStateListener(CellInfoCollector cellInfoCollector) {
        this.owner = cellInfoCollector;
    }

	@Override
	public final void onCellLocationChanged(CellLocation location) {
        owner.cached = false;
    }

	@Override
	public final void onSignalStrengthChanged(int asu) {
		this.owner.signalStrength = asu;
	}
}
