/*
 * Scans for BLE beacons whose proximity UUID is in a configured list and turns sightings into
 * region enter, exit and ranging callbacks on one listener. startBeaconScan starts a batched
 * low-latency scan whose results the system delivers through a PendingIntent to
 * BluetoothCallBackReceiver, which hands them to onScanResultProcessBLE on the shared instance.
 * Each batch is dropped unless location permission allows it; otherwise it is decoded, filtered by
 * UUID, merged per uuid:major:minor and sorted by distance. regionInfos keeps the time each UUID
 * was last seen and drives enter and exit. A second receiver follows the adapter's on/off state to
 * reset and restart the scan, and a compat ScanCallback feeds the same processing and opens one
 * GATT connection.
 */
package jp.dormelix.ssbp.core.scan;

import android.Manifest;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPBeaconColumn;
import jp.dormelix.ssbp.core.model.SSBPBeaconDebugLog;
import jp.dormelix.ssbp.core.model.SSBPRegionInfo;
import jp.dormelix.ssbp.core.model.SSBPServiceData;
import jp.dormelix.ssbp.core.scan.scanner.BluetoothLeScannerCompat;
import jp.dormelix.ssbp.core.scan.scanner.ScanCallback;
import jp.dormelix.ssbp.core.scan.scanner.ScanFilter;
import jp.dormelix.ssbp.core.scan.scanner.ScanRecord;
import jp.dormelix.ssbp.core.scan.scanner.ScanResult;
import jp.dormelix.ssbp.lite.SSBPManager;
import jp.dormelix.ssbp.lite.SwitchSmile;
import jp.dormelix.ssbp.lite.push.SSBPNotificationUtil;

public class SSBPBeaconScan {

	private static final String TAG = "SSBPBeaconScan";
	/**
	 * Set once by getInstance under double-checked locking; volatile so other threads see a fully
	 * built object. BluetoothCallBackReceiver reads it directly and treats null as a sign the SDK
	 * must be initialised again.
	 */
	private static volatile SSBPBeaconScan instance;
	/**
	 * Manager and adapter are static and cached by initBluetooth, so they outlive a single
	 * instance; the scanner is held per instance.
	 */
	private static BluetoothManager mBluetoothManager;
	private static BluetoothAdapter mBluetoothAdapter;
	/**
	 * The one GATT connection, shared by all instances; onScanResult sets it only while null and
	 * closeGattServer is what clears it.
	 */
	private static BluetoothGatt mBluetoothGatt;
	private BluetoothLeScanner mBluetoothLeScanner;

	/**
	 * Configured proximity UUIDs, stored lowercased by setUUIDs; results are matched against them
	 * in lowercase, and a UUID's position gives its group number in enter and exit callbacks.
	 */
	private List<String> mUUIDs;
	private final Context mContext;
	private SSBPBeaconScanListener mListener;
	/**
	 * One entry per entered region, with the UUID in identifier and the time its beacons were last
	 * seen; cleared on every start and stop.
	 */
	private List<SSBPRegionInfo> regionInfos;

	/**
	 * With a limit of one, a failed startMonitoring is retried once after a second, and the next
	 * failure reports didStartFailure.
	 */
	private final Integer MAX_RETRY_START_STOP_SCAN = 1;
	private Integer retryStartStopScan = 0;
	/**
	 * Keeps didNotEnabled from firing on every start while Bluetooth stays off; set only when
	 * BLUETOOTH_CONNECT is granted and cleared once the adapter is on.
	 */
	public boolean notifiedDidNotEnableBLE = false;
	/**
	 * Set on STATE_TURNING_ON so the following STATE_ON restarts monitoring; a STATE_ON without
	 * that step does not restart anything.
	 */
	private boolean isTurnedON = false;
	/**
	 * Non means no scan started; startMonitoring sets Monitoring, only setScanType sets Ranging,
	 * and only Ranging makes batches reach didRangeBeacon.
	 */
	private SSBPBeaconScanType isScanType = SSBPBeaconScanType.Non;
	/**
	 * Action of the PendingIntent scan; BluetoothCallBackReceiver ignores broadcasts carrying any
	 * other action.
	 */
	public static final String ACTION_FOUND = "jp.dormelix.ssbp.sdk.ACTION_FOUND";
	private BluetoothStateReceiver mReceiver;

	// A region is exited once none of its beacons was seen for this long (ms)
	private static final long IGNORE_BEACON_SECONDS_PERIOD = 30000L;

	public enum SSBPBeaconScanType {
		Non,
		Monitoring,
		Ranging
	}

	/**
	 * Private so getInstance is the only way in; keeps the application context so the singleton
	 * does not hold on to an activity.
	 */
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private SSBPBeaconScan(Context context) {
		LogUtil.v("[ProcessId =" + Process.myPid() + "] Init SSBPBeaconScan");
		this.mContext = context.getApplicationContext();
		regionInfos = new ArrayList<>();
		mUUIDs = new ArrayList<>();

		// Turn off the hidden DBG logging flags of the Bluetooth classes
		Field dbg;
		// Each field is handled in its own try so one missing field does not stop the others; any
		// reflection failure is ignored and leaves that logging as it was.
		try {
			dbg = BluetoothAdapter.class.getDeclaredField("DBG");
			dbg.setAccessible(true);
			dbg.set(null, false);
		} catch (Exception ignored) {
		}
		try {
			dbg = BluetoothDevice.class.getDeclaredField("DBG");
			dbg.setAccessible(true);
			dbg.set(null, false);
		} catch (Exception ignored) {
		}
		try {
			dbg = BluetoothLeScanner.class.getDeclaredField("DBG");
			dbg.setAccessible(true);
			dbg.set(null, false);
		} catch (Exception ignored) {

		}
	}

	// Connect Server To Gatt
	@SuppressWarnings("FieldCanBeLocal")
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private final BluetoothGattCallback bleGattCallback = new BluetoothGattCallback() {
		// Runs after a read issued in onServicesDiscovered; it only logs, then disconnects, so the
		// connection ends once a read has completed.
		@Override
		public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			List<String> connectedUUIDs = mUUIDs;
			if(connectedUUIDs !=null) {
				for (String uuid : connectedUUIDs) {
					BluetoothGattService service = gatt.getService(UUID.fromString(uuid));
					LogUtil.v(TAG, "BluetoothGattCallback - onCharacteristicRead - characteristic=" + characteristic.toString() + " - status=" + status);
				}
			}
			super.onCharacteristicRead(gatt, characteristic, status);
			gatt.disconnect();
		}

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			String tag = TAG;
			LogUtil.v(tag,"BluetoothGattCallback - onConnectionStateChange - newState:" + newState + " - status:" + status);
			// Any status other than GATT_SUCCESS, 257 included, is only logged, and the callback
			// returns without calling super or starting discovery.
			if (status == 257) {
				LogUtil.v(tag, "BluetoothGattCallback - onConnectionStateChange - Connection Gatt failure status " + status);
				return;
			} else if (status != BluetoothGatt.GATT_SUCCESS){
				LogUtil.v(tag, "BluetoothGattCallback - onConnectionStateChange - Connection not GATT sucess status " + status);
				return;
			}
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				LogUtil.v(tag, "BluetoothGattCallback - onConnectionStateChange - Connected to device " + gatt.getDevice().getAddress());
				// Discovery is started on connect; onServicesDiscovered then issues the reads.
				gatt.discoverServices();
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				LogUtil.v(tag, "BluetoothGattCallback - onConnectionStateChange - Disconnected from device");
			}
			super.onConnectionStateChange(gatt, status, newState);
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			// For each configured UUID, reads the characteristic of the same UUID inside the
			// service of that UUID, and also the first characteristic of the second service the
			// device lists, when either exists.
			List<String> connectedUUIDs = mUUIDs;
			if(connectedUUIDs !=null) {
				for (String uuid : connectedUUIDs) {
					BluetoothGattService firstService = gatt.getService(UUID.fromString(uuid));
					if (firstService != null) {
						BluetoothGattCharacteristic firstCharacteristic = firstService.getCharacteristic(UUID.fromString(uuid));
						if (firstCharacteristic != null) {
							gatt.readCharacteristic(firstCharacteristic);
						}
					}

					List<BluetoothGattService> services = gatt.getServices();
					if (services != null && services.size() > 1) {
						BluetoothGattService secondService = services.get(1);
						if (secondService != null) {
							List<BluetoothGattCharacteristic> characteristicList = secondService.getCharacteristics();
							if (characteristicList != null && !characteristicList.isEmpty()
									&& characteristicList.get(0) != null) {
								gatt.readCharacteristic(characteristicList.get(0));
							}
						}
					}
				}
			}
			super.onServicesDiscovered(gatt, status);
		}
	};

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private final ScanCallback scanCallback = new ScanCallback() {
		@Override
		public void onBatchScanResults(@NonNull List<ScanResult> results) {
			onScanResultProcess(results);
		}

		@Override
		public void onScanFailed(int errorCode) {
			LogUtil.e(TAG, "ScanCallback - onScanFailed - errorCode= " + errorCode);
			// A scan failure only asks an existing GATT connection to reconnect; the scan itself
			// is not restarted here.
			try {
				BluetoothGatt gatt = mBluetoothGatt;
				if (gatt != null) {
					gatt.connect();
				}
			} catch (Exception e) {
				LogUtil.e(TAG, "ScanCallback - onScanFailed - error= ", e.getMessage());
			}
		}

		@Override
		public void onScanResult(int callbackType, @NonNull ScanResult result) {
			onScanResultProcess(Collections.singletonList(result));

			// Connects only while no GATT is held, so the first reported device is used until
			// closeGattServer clears the field; autoConnect is false, so this is a direct connect.
			if (mBluetoothGatt == null) {
				BluetoothDevice device = result.getDevice();
				mBluetoothGatt = device.connectGatt(mContext, false, bleGattCallback);
			}
			super.onScanResult(callbackType, result);
		}
	};

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public void disconnectGattServer(){

		if (mBluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized", null);
			return;
		}
		mBluetoothGatt.disconnect();
		mBluetoothGatt.close();
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public void closeGattServer() {
		if (mBluetoothGatt != null) {
			Log.w(TAG, "mBluetoothGatt closed");
			mBluetoothGatt.close();
			mBluetoothGatt = null;
		}
	}
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public List<BluetoothGattService> getSupportedGattServices() {
		if (mBluetoothGatt == null) return null;

		return mBluetoothGatt.getServices();
	}

	/**
	 * Packs a UUID into 16 bytes, most significant half first in ByteBuffer's default big-endian
	 * order: 00112233-4455-6677-8899-aabbccddeeff gives 00 11 22 ... ee ff.
	 */
	public static byte[] getIdAsByte(java.util.UUID uuid) {
		ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
		bb.putLong(uuid.getMostSignificantBits());
		bb.putLong(uuid.getLeastSignificantBits());
		return bb.array();
	}

	/**
	 * Uses one clock read for all regions: a region last seen at t expires when t + 30000 <= now,
	 * so one seen at 10000 ms exits from 40000 ms on. Only the first expired region in list order
	 * is reported per call, and its entry stays in regionInfos.
	 */
	private void shouldExitBeaconOutOfRegion() {
		if (regionInfos == null || regionInfos.isEmpty()) return;

		Date now = new Date();
		for(SSBPRegionInfo info :regionInfos){
			long currentTimeInMiliSeconds = now.getTime();
			long lastActivityTimeInMiliSeconds = info.activeDate.getTime();
			if((lastActivityTimeInMiliSeconds + IGNORE_BEACON_SECONDS_PERIOD) > currentTimeInMiliSeconds) continue;

			onExitRegion(info.identifier);
			return;
		}
	}

	/**
	 * The identifier is group plus the UUID's one-based position in mUUIDs, so index 0 gives
	 * group1. indexOf is case sensitive, so a UUID not stored in that exact form gives -1 and
	 * group0.
	 */
	private void onExitRegion(String uuid) {
		LogUtil.rawI(TAG, "Will Exit Region :: [proximityUUID= %s]", uuid);

		if (mListener != null) {
			int groupNumber = mUUIDs.indexOf(uuid);
			String identifier = String.format(Locale.getDefault(), "group%d", groupNumber + 1);
			mListener.didExit(uuid, identifier);
		}
	}

	/**
	 * Same group numbering as onExitRegion; called by shouldLetBeaconEnterRegion only when a UUID
	 * has no region yet.
	 */
	private void onEnterRegion(String uuid) {
		LogUtil.rawI(TAG, "Will Enter Region :: [proximityUUID= %s]", uuid);

		if (mListener != null) {
			int groupNumber = mUUIDs.indexOf(uuid);
			String regionIdentifier = String.format(Locale.getDefault(), "group%d", groupNumber + 1);
			mListener.didEnter(uuid, regionIdentifier);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void onScanResultProcess(List<ScanResult> results) {

		if (checkIgnoreBeaconResult()) {
			LogUtil.w(TAG, "Ignoring detected beacon scan results.");

			List<SSBPBeaconDebugLog> newBeaconLogData = new ArrayList<>();
			newBeaconLogData.add(new SSBPBeaconDebugLog("onScanResultProcess", "Ignoring detected beacon scan results.", "", "", "", ""));
			SSBPManager.getInstance(mContext).addBeaconDebugLogs(newBeaconLogData);
			return;
		}
	
		checkMonitoringRegions(results);
		shouldExitBeaconOutOfRegion();
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public void onScanResultProcessBLE(List<android.bluetooth.le.ScanResult> results) {
		if (mUUIDs == null || mUUIDs.isEmpty()) {
			LogUtil.w("UUIDs is empty. Ignoring detected BLE beacon scan results.");
			return;
		}
		if (checkIgnoreBeaconResult()) {
			LogUtil.rawW(TAG, "Permission denied or not allow run in background. Ignoring detected BLE beacon scan results.");
			return;
		}
		checkMonitoringRegionsBLE(results);
		shouldExitBeaconOutOfRegion();
	}

	/**
	 * Coarse location not denied counts as granted. From Android 10 the background location grant
	 * decides between ALLOW_ALWAYS and ALLOW_WHILE_USING_APP; below that there is no separate
	 * background permission, so ALLOW_ALWAYS.
	 */
	public PermissionType getPermissionType(){
		int permissionCoarseLocationCheck = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
		if (PackageManager.PERMISSION_DENIED != permissionCoarseLocationCheck) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				Integer permissionBackgroundLocationCheck = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
				return (permissionBackgroundLocationCheck.equals(PackageManager.PERMISSION_GRANTED)) ?
						PermissionType.ALLOW_ALWAYS : PermissionType.ALLOW_WHILE_USING_APP;
			}
			return PermissionType.ALLOW_ALWAYS;
		}
		return PermissionType.DENIED;
	}

	/**
	 * True means results must be dropped: always for DENIED, and for ALLOW_WHILE_USING_APP only
	 * while the app is in the background.
	 */
	public boolean checkIgnoreBeaconResult() {
		switch (getPermissionType()){
			case ALLOW_ALWAYS: return false;
			case ALLOW_WHILE_USING_APP : return
					SSBPNotificationUtil.isAppIsInBackground(mContext);
		}
		return true;
	}
	// BLE
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void checkMonitoringRegionsBLE(List<android.bluetooth.le.ScanResult> beaconRegions) {
		List<SSBPBeaconDebugLog> newBeaconLogData = new ArrayList<>();
		// An empty or null batch returns before anything is logged or passed to the listener.
		if (beaconRegions == null || beaconRegions.size() == 0) return;
		Map<String, SSBPBeaconColumn> beaconMap = Collections.synchronizedMap(new HashMap<String, SSBPBeaconColumn>());

		// Make BeaconColumn
		for (android.bluetooth.le.ScanResult result : beaconRegions) {
			android.bluetooth.le.ScanRecord scanRecord = result.getScanRecord();
			if(scanRecord == null) continue;

			byte[] specificData = null;
			try {
				// 76 = Apple company identifier
				specificData = scanRecord.getManufacturerSpecificData(76);
			} catch (Exception e) {
				LogUtil.rawW(TAG, e.getMessage());
			}

			SSBPBeaconColumn column = new SSBPBeaconColumn();
			// When the manufacturer data does not decode, the service data under
			// LITTLE_ENDIAN_BEACON_UUID is tried, and the reading is skipped if neither decodes.
			boolean decodeManufacturer = column.setSpecificData(specificData);

			// IF NOT ENOUGH BECAUSE DECODE SERVICE INFO
			if(!decodeManufacturer) {
				byte [] encodedBytes  = scanRecord.getServiceData(ParcelUuid.fromString(LITTLE_ENDIAN_BEACON_UUID));
				if(encodedBytes != null){
					decodeManufacturer =column.setSpecificDataFromServicePacket(encodedBytes);
				}
			}
			if(!decodeManufacturer) continue;

			column.rssi = result.getRssi();
			column.calculateDistance();
			// Readings whose distance gives an Unknown proximity are dropped, as are unconfigured
			// UUIDs; lowercasing matches the form setUUIDs stored.
			if (SSBPBeaconColumn.Proximity.Unknown == column.proximity) continue;
			if (!mUUIDs.contains(column.uuid.toLowerCase())) continue;

			column.localName = scanRecord.getDeviceName();
			column.bleAddress = result.getDevice().getAddress();
			column.calculateBatteryVoltage(result.getScanRecord().getBytes());
			column.calculateBeaconType(result.getScanRecord().getBytes());
			column.calculateTemperature(result.getScanRecord().getBytes());

			SSBPServiceData serviceData = new SSBPServiceData();
			boolean isServiceData = serviceData.analysisDataBle(scanRecord);
			if (isServiceData) {
				column.moduleId = serviceData.moduleId;
				column.batteryLevel = serviceData.batteryLevel;
				column.firmwareVersion = serviceData.firmwareVersion;
			}

			// Readings of the same uuid:major:minor merge into the first one seen, keeping only
			// the smallest distance: 3.2 m then 1.5 m leaves one entry with 1.5 m and the other
			// fields of the first reading.
			String key = String.format("%s:%s:%s", column.uuid, column.major, column.minor);
			SSBPBeaconColumn beaconColumn = beaconMap.get(key);
			if (beaconColumn == null) {
				beaconMap.put(key, column);
			} else {
				if (column.distance < beaconColumn.distance) {
					beaconColumn.distance = column.distance;
				}
			}
		}
		List<SSBPBeaconColumn> beacons = new ArrayList<>(beaconMap.values());
		// Nearest first, so the enter callbacks of a batch fire in order of distance.
		Collections.sort(beacons, (item1, item2) -> Double.compare(item1.distance, item2.distance));

		for (SSBPBeaconColumn column : beacons) {
			String uuidNew = column.uuid;
			shouldLetBeaconEnterRegion(uuidNew);
		}

		// The enter bookkeeping above runs in every scan type; only Ranging also hands the merged
		// list to didRangeBeacon.
		if (SSBPBeaconScanType.Ranging == isScanType) {
			LogUtil.rawV(TAG, "Check monitoring regions BLE => Accepted :: [isScanType= %s]:[beaconRegionsSize= %s]", isScanType, beaconRegions.size());

			if (mListener != null) {
				newBeaconLogData.add(new SSBPBeaconDebugLog("isScanType= " + isScanType, "beaconRegions= " + beaconRegions, "didRangeBeacon::beacon_count: " + beacons.size(), "", "", ""));
				mListener.didRangeBeacon(beacons);
			} else {
				LogUtil.w(TAG, "Check monitoring regions BLE ignored ::: SSBPBeaconScanListener was null");
				newBeaconLogData.add(new SSBPBeaconDebugLog("isScanType= " + isScanType, "Check monitoring regions ignored ::: SSBPBeaconScanListener was null", "", "", "", ""));
			}
		} else {
			LogUtil.rawW(TAG, "Check monitoring regions BLE => ignored ::[isScanType= %s]:[RegionInfoSize = %s]", isScanType, regionInfos.size());
			newBeaconLogData.add(new SSBPBeaconDebugLog("isScanType= " + isScanType, "Check monitoring regions => ignored", "RegionInfoSize = " + regionInfos.size(), "", "", ""));
		}
		// The collected entries are handed to SSBPManager even when the list is empty.
		SSBPManager.getInstance(mContext).addBeaconDebugLogs(newBeaconLogData);
	}

	// BEACON
	private void checkMonitoringRegions(List<ScanResult> beaconRegions) {
		List<SSBPBeaconDebugLog> newBeaconLogData = new ArrayList<>();
		if (beaconRegions == null || beaconRegions.size() == 0) return;

		Map<String, SSBPBeaconColumn> beaconMap = Collections.synchronizedMap(new HashMap<String, SSBPBeaconColumn>());

		// Make BeaconColumn
		for (ScanResult result : beaconRegions) {
			ScanRecord scanRecord = result.getScanRecord();
			if (scanRecord == null) continue;

			byte[] specificData = null;
			try {
				// 76 = Apple company identifier
				specificData = scanRecord.getManufacturerSpecificData(76);
			} catch (Exception e) {
				LogUtil.rawW(TAG, e.getMessage());
			}

			SSBPBeaconColumn column = new SSBPBeaconColumn();
			boolean decodeManufacturer = column.setSpecificData(specificData);

			// IF NOT ENOUGH BECAUSE DECODE SERVICE INFO
			if(!decodeManufacturer) {
				byte [] encodedBytes  = scanRecord.getServiceData(ParcelUuid.fromString(LITTLE_ENDIAN_BEACON_UUID));
				if(encodedBytes != null){
					decodeManufacturer = column.setSpecificDataFromServicePacket(encodedBytes);
				}
			}
			if(!decodeManufacturer) continue;

			column.rssi = result.getRssi();
			column.calculateDistance();
			if (SSBPBeaconColumn.Proximity.Unknown == column.proximity) continue;
			if (!mUUIDs.contains(column.uuid.toLowerCase())) continue;

			column.localName = scanRecord.getDeviceName();
			column.bleAddress = result.getDevice().getAddress();
			column.calculateBatteryVoltage(result.getScanRecord().getBytes());
			column.calculateBeaconType(result.getScanRecord().getBytes());
			column.calculateTemperature(result.getScanRecord().getBytes());

			SSBPServiceData serviceData = new SSBPServiceData();
			boolean isServiceData = serviceData.analysisData(scanRecord);
			if (isServiceData) {
				column.moduleId = serviceData.moduleId;
				column.batteryLevel = serviceData.batteryLevel;
				column.firmwareVersion = serviceData.firmwareVersion;
			}

			String key = String.format("%s:%s:%s", column.uuid, column.major, column.minor);
			SSBPBeaconColumn beaconColumn = beaconMap.get(key);
			if (beaconColumn == null) {
				beaconMap.put(key, column);
			} else {
				if (column.distance < beaconColumn.distance) {
					beaconColumn.distance = column.distance;
				}
			}
		}

		List<SSBPBeaconColumn> beacons = new ArrayList<>(beaconMap.values());
		Collections.sort(beacons, (item1, item2) -> Double.compare(item1.distance, item2.distance));

		for (SSBPBeaconColumn column : beacons) {
			String uuidNew = column.uuid;
			shouldLetBeaconEnterRegion(uuidNew);
		}

		if (SSBPBeaconScanType.Ranging == isScanType) {
			LogUtil.rawV(TAG, "Check monitoring regions => Accepted :: [isScanType= %s]:[beaconRegions= %s]", isScanType, beaconRegions);

			if (mListener != null) {
				newBeaconLogData.add(new SSBPBeaconDebugLog("checkMonitoringRegions", "isScanType= " + isScanType + ":" + "beaconRegions= " + beaconRegions, "didRangeBeacon::beacon_count: " + beacons.size(), "", "", ""));
				mListener.didRangeBeacon(beacons);
			} else {
				LogUtil.w(TAG, "Check monitoring regions ignored ::: SSBPBeaconScanListener was null");
				newBeaconLogData.add(new SSBPBeaconDebugLog("checkMonitoringRegions", "isScanType= " + isScanType + ":" + "Check monitoring regions ignored ::: SSBPBeaconScanListener was null", "", "", "", ""));
			}
		} else {
			LogUtil.rawW(TAG, "Check monitoring regions => ignored ::[isScanType= %s]:[RegionInfoSize = %s]", isScanType, regionInfos.size());
			newBeaconLogData.add(new SSBPBeaconDebugLog("checkMonitoringRegions", "isScanType= " + isScanType + ":" + "Check monitoring regions => ignored", "RegionInfoSize = " + regionInfos.size(), "", "", ""));
		}
		SSBPManager.getInstance(mContext).addBeaconDebugLogs(newBeaconLogData);
	}

	/**
	 * Builds a compat filter on manufacturer id 76 whose expected data holds the UUID's 16 bytes
	 * from offset 2, compared under the mask.
	 */
	private ScanFilter getFilter(String uuid) {
		byte[] manufacturerData = new byte[]{
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00
		};

		byte[] reversedManufacturerData = new byte[]{
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00
		};

		byte[] manufacturerDataMask = new byte[]{
				(byte) 0x00, (byte) 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00
		};

		// Dashes are stripped first so the 32 hex digits convert to the 16 bytes the copy reads.
		System.arraycopy(SSBPUtility.hexStringToByteArray(uuid.replace("-", ""), false), 0, manufacturerData, 2, 16);
		System.arraycopy(SSBPUtility.hexStringToByteArray(uuid.replace("-", ""), true), 0, reversedManufacturerData, 2, 16);

		return new ScanFilter.Builder()
				.setManufacturerData(
						76,
						manufacturerData,
						manufacturerDataMask)
				.build();
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private android.bluetooth.le.ScanFilter getFilterBLE(String uuid) {
		byte[] manufacturerData = new byte[]{
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00
		};

		byte[] manufacturerDataMask = new byte[]{
				(byte) 0x00, (byte) 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
				(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00
		};

		System.arraycopy(SSBPUtility.hexStringToByteArray(uuid.replace("-", ""), false), 0, manufacturerData, 2, 16);
		System.arraycopy(SSBPUtility.hexStringToByteArray(uuid.replace("-", ""), true), 0, manufacturerData, 2, 16);

		return new android.bluetooth.le.ScanFilter.Builder()
				.setManufacturerData(76, manufacturerData, manufacturerDataMask)
				.build();
	}

	/**
	 * Get SSBPBeaconScan Instance
	 *
	 * @param context context
	 * @return the shared SSBPBeaconScan
	 */
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static SSBPBeaconScan getInstance(Context context) {
		if (instance == null) {
			synchronized (SSBPBeaconScan.class) {
				if (instance == null) {
					instance = new SSBPBeaconScan(context);
				}
			}
		}
		return instance;
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private PendingIntent getPendingIntent() {
		Intent intent = new Intent(mContext, BluetoothCallBackReceiver.class);
		intent.setAction(ACTION_FOUND);
		intent.putExtra("o-scan", true);

		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		// From Android 12 a mutability flag is required; here it replaces FLAG_UPDATE_CURRENT
		// rather than being combined with it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// Must stay mutable so the system can fill in the scan results
			flags = PendingIntent.FLAG_MUTABLE;
		}

		return PendingIntent.getBroadcast(mContext, 0, intent, flags);
	}

	private List<ScanFilter> getScanFilters() {
		return Collections.singletonList(new ScanFilter.Builder().build());
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private List<android.bluetooth.le.ScanFilter> getScanFiltersBLE() {
		// A single filter with no criteria, so the scan reports every advertiser and UUID matching
		// happens after decoding.
		return Collections.singletonList(new android.bluetooth.le.ScanFilter.Builder().build());
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void initBluetooth() {
		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
			if (mBluetoothManager == null)
				Log.e(TAG, "initBluetooth - Unable to initialize BluetoothManager.");
		}

		if (mBluetoothManager != null && mBluetoothAdapter == null) {
			mBluetoothAdapter = mBluetoothManager.getAdapter();
		}

		if (mBluetoothAdapter != null && mBluetoothLeScanner == null) {
			mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
		}
	}

	/**
	 * Sets Monitoring and clears regions before the adapter checks, so a start with Bluetooth off
	 * still leaves the type at Monitoring and later startBeaconScan calls return early.
	 */
	private void startMonitoring() {
		LogUtil.rawI(TAG, "Start monitoring - isScanType= %s", isScanType);

		try {
			isScanType = SSBPBeaconScanType.Monitoring;

			if (regionInfos == null) {
				regionInfos = new ArrayList<>();
			}
			regionInfos.clear();
			initBluetooth();

			// A 1000 ms report delay makes the system deliver results in batches instead of one
			// broadcast per advertisement.
			ScanSettings scanSettings = new ScanSettings.Builder()
					.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
					.setReportDelay(1000L)
					.build();

			if (mBluetoothAdapter != null && mBluetoothLeScanner != null) {
				if (mBluetoothAdapter.isEnabled()) {
					// Results go to the PendingIntent and so to BluetoothCallBackReceiver, which
					// lets them arrive even when the process is not running.
					mBluetoothLeScanner.startScan(getScanFiltersBLE(), scanSettings, getPendingIntent());
				} else {
					LogUtil.rawW(TAG, "Bluetooth is turned OFF!. Failed to start scan");
				}
			} else {
				LogUtil.rawW(TAG, "BluetoothAdapter/BluetoothLeScanner is null!. Failed to start scan");
			}
		} catch (Exception e) {
			LogUtil.rawW(TAG, "startMonitoring failure due to " + e.getMessage());
			// Only exceptions thrown here lead to a retry; a disabled adapter or missing scanner
			// is just logged.
			retryStartScan(e);
		}
	}

	/**
	 * The counter spans calls and resets only once the limit is passed: first failure, count 1,
	 * retries after 1000 ms; second failure, count 2, resets to 0 and reports didStartFailure.
	 */
	private void retryStartScan(Exception e) {
		retryStartStopScan++;

		if (retryStartStopScan <= MAX_RETRY_START_STOP_SCAN) {
			LogUtil.rawW(TAG, "Retry to Start Scan: times = " + retryStartStopScan);
			// new Handler() binds to the calling thread's looper, so this has to run on a thread
			// that has one.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					startMonitoring();
				}
			}, 1000L);
		} else {
			LogUtil.rawW(TAG, "Stop start Scan due to occurs exception");
			retryStartStopScan = 0;
			if (mListener != null) mListener.didStartFailure(e.getMessage());
		}
	}

	public SSBPBeaconScanListener getListener() {
		return mListener;
	}

	/**
	 * Recreates the list if null so callers never get null; returns the live list, not a copy.
	 */
	public List<SSBPRegionInfo> getRegionInfos() {
		if (regionInfos == null)
			regionInfos = new ArrayList<>();
		return regionInfos;
	}

	public SSBPBeaconScanType getScanType() {
		return this.isScanType;
	}

	/**
	 * Service-data UUID tried when the manufacturer data does not decode.
	 */
	private static final String LITTLE_ENDIAN_BEACON_UUID = "0000be93-0000-1000-8000-00805f9b34fb";

	/**
	 * Undoes startBeaconScan: unregisters the Bluetooth state receiver, then stops the scan.
	 */
	public void dispose() {
		LogUtil.rawI(TAG, "Dispose");
		unregisterBeaconStateCheck();
		stopBeaconScan();
	}

	/**
	 * Refreshes the last-seen date of every region with this UUID, ignoring case; when none
	 * matches, adds a region and reports didEnter. A UUID seen again before it expires therefore
	 * gives no second enter.
	 */
	public void shouldLetBeaconEnterRegion(String uuidNew) {
		boolean isActive = false;
		for (SSBPRegionInfo info : getRegionInfos()) {
			if (info.identifier.equalsIgnoreCase(uuidNew)) {
				info.activeDate = new Date();
				isActive = true;
			}
		}
		if (!isActive) {
			SSBPRegionInfo regionInfo = new SSBPRegionInfo();
			regionInfo.identifier = uuidNew;
			regionInfo.activeDate = new Date();

			getRegionInfos().add(regionInfo);
			onEnterRegion(uuidNew);
		}
		LogUtil.rawI(TAG, "Check enter region :: [uuidNew= %s]:[isActive= %s]", uuidNew, isActive);
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public void startBeaconScan() {
		LogUtil.rawI(TAG, "Start scan beacon - isScanType= %s", isScanType);
		registerBeaconStateCheck();

		if (SSBPBeaconScanType.Non != isScanType) {
			return;
		}

		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter == null) {
			if (mListener != null) {
				mListener.didNotBLE();
			}
			return;
		}
		// didNotEnabled fires only with a listener set. Without BLUETOOTH_CONNECT the flag stays
		// false, so the callback repeats on each call while Bluetooth stays off.
		if (!bluetoothAdapter.isEnabled() && mListener != null && !notifiedDidNotEnableBLE) {
			if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) ==
					PackageManager.PERMISSION_GRANTED) {
				notifiedDidNotEnableBLE = true;
			}
			mListener.didNotEnabled();
			return;
		}
		if (bluetoothAdapter.isEnabled()) {
			notifiedDidNotEnableBLE = false;
		}
		// With no configured UUIDs nothing starts and the type stays Non, so a later call can
		// still start the scan.
		if (mUUIDs == null || mUUIDs.size() == 0) {
			return;
		}

		startMonitoring();
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public void stopBeaconScan() {
		LogUtil.rawI(TAG, "Stop scan beacon - isScanType= %s", isScanType);

		if (regionInfos == null) {
			regionInfos = new ArrayList<>();
		}
		regionInfos.clear();

		if (SSBPBeaconScanType.Non == isScanType) {
			return;
		} else {
			isScanType = SSBPBeaconScanType.Non;
		}

		BluetoothLeScannerCompat.getScanner();
		try {
			initBluetooth();

			if (mBluetoothAdapter != null && mBluetoothLeScanner != null) {
				if (mBluetoothAdapter.isEnabled()) {
					// Uses a freshly built PendingIntent that matches the one passed to startScan.
					mBluetoothLeScanner.stopScan(getPendingIntent());
				} else {
					LogUtil.w(TAG, "Bluetooth is turned OFF!. Failed to stop scan");
				}
			} else {
				LogUtil.w(TAG, "BluetoothAdapter/BluetoothLeScanner is null!. Failed to stop scan.");
			}
		} catch (Exception e) {
			LogUtil.rawW(TAG, "stopBeaconScan failure due to " + e.getMessage());
		}
	}

	/**
	 * Result of getPermissionType; DENIED always makes checkIgnoreBeaconResult drop results.
	 */
	public enum PermissionType {
		ALLOW_ALWAYS,
		ALLOW_WHILE_USING_APP,
		DENIED,
	}

	public void setListener(SSBPBeaconScanListener listener) {
		this.mListener = listener;
	}

	/**
	 * The only way to reach Ranging; because start and stop both test for Non, setting a type here
	 * also changes whether they act.
	 */
	public void setScanType(SSBPBeaconScanType type) {
		this.isScanType = type;
		LogUtil.rawV(TAG, "Set scan type::[isScanType= %s", isScanType);
	}

	/**
	 * Replaces the list, and null leaves it empty. Only strings of exactly 36 characters, the
	 * hyphenated form, are kept, lowercased; a 32-digit UUID without hyphens is dropped without
	 * notice.
	 */
	public void setUUIDs(List<String> UUIDs) {
		if (mUUIDs == null) {
			mUUIDs = new ArrayList<>();
		}
		mUUIDs.clear();

		StringBuilder stringBuilder = new StringBuilder();

		if (UUIDs != null) {
			stringBuilder.append("\n");
			for (String uuid : UUIDs) {
				if (uuid.length() == 36) {
					mUUIDs.add(uuid.toLowerCase());
					stringBuilder.append(uuid);
					stringBuilder.append("\n");
				}
			}
		}
		LogUtil.i("%s - setUUIDs [ %s ]", TAG, stringBuilder.toString());
	}

	/**
	 * Removes the first region whose UUID matches ignoring case; breaking right after the remove
	 * keeps the for-each from continuing over the changed list. With no regions left the type
	 * falls back to Monitoring, which ends didRangeBeacon calls.
	 */
	public void stopRanging(String uuidLost) {
		LogUtil.rawI(TAG, "Stop ranging :: [uuidLost= %s]:[isScanType= %s]", uuidLost, isScanType);

		for (SSBPRegionInfo info : regionInfos) {
			if (info.identifier.equalsIgnoreCase(uuidLost)) {
				if (regionInfos.remove(info)) {
					LogUtil.rawI(TAG, "Stop ranging :: Removed[uuid= %s]", uuidLost);
				}
				break;
			}
		}

		LogUtil.rawI(TAG, "Stop ranging :: [regionInfoSize= %s]", regionInfos.size());
		if (regionInfos.size() == 0) {
			isScanType = SSBPBeaconScanType.Monitoring;
			LogUtil.rawI(TAG, "Stop ranging :: No more beacons in Regions => [isScanType= %s]", isScanType);
		}
	}

	/**
	 * Registers the same receiver object each time; the filter matches only adapter state changes.
	 */
	public void registerBeaconStateCheck() {
		try {
			if (mContext != null) {
				IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
				if (mReceiver == null) {
					mReceiver = new BluetoothStateReceiver();
				}
				mContext.registerReceiver(mReceiver, filter);
			}
		} catch (IllegalArgumentException e) {
			LogUtil.rawW(TAG, e.getMessage());
		}
	}

	public void unregisterBeaconStateCheck() {
		// Unregistering a receiver that is not registered throws IllegalArgumentException, which
		// is caught and logged.
		try {
			if (mContext != null && mReceiver != null) {
				mContext.unregisterReceiver(mReceiver);
			}
		} catch (IllegalArgumentException e) {
			LogUtil.rawW(TAG, e.getMessage());
		}
	}

	/**
	 * didNotBLE means no adapter, didNotEnabled an adapter that is off, and didStartFailure a
	 * start that failed after its retry; didEnter and didExit carry the UUID and its group
	 * identifier.
	 */
	public interface SSBPBeaconScanListener {
		void didRangeBeacon(List<SSBPBeaconColumn> beaconColumns);

		void didEnter(String proximityUUID, String identifier);

		void didExit(String proximityUUID, String identifier);

		void didNotBLE();

		void didNotEnabled();

		void didStartFailure(String failureMessage);
	}

	/**
	 * Inner class so it can change the instance's scan state; registered by
	 * registerBeaconStateCheck.
	 */
	public class BluetoothStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null || intent.getExtras() == null) return;
			int state = intent.getExtras().getInt(BluetoothAdapter.EXTRA_STATE);
			LogUtil.rawI(TAG, "BluetoothStateReceiver::onReceive[state= %s]", state);

			switch (state) {
				case BluetoothAdapter.STATE_OFF:
					LogUtil.rawI(TAG, "BluetoothStateReceiver::[onReceive=STATE_OFF]");
					break;
				case BluetoothAdapter.STATE_TURNING_OFF:
					// The type goes to Non so a later startBeaconScan is not blocked by its Non
					// check.
					isScanType = SSBPBeaconScanType.Non;
					LogUtil.rawI(TAG, "BluetoothStateReceiver::[onReceive=STATE_TURNING_OFF]:[isScanType= %s]", isScanType);

					stopBeaconScan();
					isTurnedON = false;
					SSBPManager.getInstance(context).updateDeviceInfo();
					break;
				case BluetoothAdapter.STATE_ON:
					LogUtil.rawI(TAG, "BluetoothStateReceiver::[onReceive=STATE_ON]");
					if (isTurnedON) {
						SSBPManager.getInstance(context).updateDeviceInfo();
					}
					// Restarts through startMonitoring directly, skipping the listener checks in
					// startBeaconScan, and only when UUIDs are configured.
					if (isTurnedON) {
						List<String> uuidList = mUUIDs;
						if (uuidList != null && uuidList.size() > 0) {
							startMonitoring();
						}
					}
					// Cleared in every case, so a later STATE_ON needs a new TURNING_ON first.
					isTurnedON = false;
					break;
				case BluetoothAdapter.STATE_TURNING_ON:
					LogUtil.rawI(TAG, "BluetoothStateReceiver::[onReceive=STATE_TURNING_ON]");
					isTurnedON = true;
					break;
			}
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static class BluetoothCallBackReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			final int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1);
			final boolean hasResults = intent.hasExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
			final String action = intent.getAction();
			// Broadcasts without a callback type, without a result list or with another action are
			// ignored.
			if (callbackType != -1 && action != null && hasResults
					&& action.equalsIgnoreCase(ACTION_FOUND)) {
				final ArrayList<android.bluetooth.le.ScanResult> scanResults =
						intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
				try {
					final SSBPBeaconScan beaconScanInstance = instance;
					if (beaconScanInstance == null){
						LogUtil.rawW(TAG,
								"Received BLE data but [SSBP] Instances were null ::: " +
								"Try to re-init [SSBP] Instances and re-start");
						// When the singleton is gone the SDK is initialised and started again, and
						// this batch is dropped.
						SwitchSmile.initAndStart(context);
					}else if(SwitchSmile.isScanning()){
						beaconScanInstance.onScanResultProcessBLE(scanResults);
					}
				} catch (Exception e) {
					LogUtil.rawW(TAG, e.getMessage());
				}
			}
		}
	}


}
