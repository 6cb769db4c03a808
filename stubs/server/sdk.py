"""Stand-in for the two beacon SDK servers (part of the stand-in server in server.py, not the real ones).

ValneRio (/bbsdkapi/v1/...): posted forms with a Basic auth header, answers {status, message, data}.
SwitchSmile (/v1/ssbp/...): posted JSON carrying appKey, t and digest, answers {resultCode, resultMess, ...}.
Their licence checks, ValneRio's auth_apikey and SwitchSmile's device authorization (getDeviceInfo /
updateDeviceInfo), always refuse; the other paths work for what runs behind those checks.
"""
import json
import math
import time
from urllib.parse import parse_qsl

from server import KEEP, Response, fail

VR = "/bbsdkapi/v1/"


def vr_ok(data=None, message=""):
    return Response(200, {"status": "OK", "message": message, "data": data if data is not None else {}})


def vr_params(req):
    if not (req.header("Authorization") or "").startswith("Basic "):
        fail(401, 0, "basic authorization missing")
    text = req.body.decode("utf-8")
    params = json.loads(text) if text.startswith("{") else dict(parse_qsl(text, keep_blank_values=True))
    if not params.get("key") and "uuid" not in params:
        return None, Response(200, {"status": "NG", "message": "API key missing", "data": {}})
    return params, None


def log(st, kind, entry):
    logs = st.s["sdk"].setdefault(kind, [])
    logs.append(entry)
    del logs[:-KEEP]


def auth_apikey(st, req):
    """The API-key licence check: always refused."""
    params, missing = vr_params(req)
    if missing:
        return missing
    log(st, "valnerio_refused_keys", {"key_given": bool(params.get("key")), "at": int(time.time())})
    return Response(200, {"status": "NG", "message": "API key is not authorized", "data": {}})


def meters(a, b):
    dy = (a[0] - b[0]) * 111000
    dx = (a[1] - b[1]) * 111000 * math.cos(math.radians(a[0]))
    return math.hypot(dx, dy)


def get_status(st, req):
    params, missing = vr_params(req)
    if missing:
        return missing
    return vr_ok(dict(st.data["valnerio"]["settings"], user_status=0))


def monitoring_beacons(st, req):
    params, missing = vr_params(req)
    if missing:
        return missing
    data = st.data["valnerio"]
    pos = (float(params.get("lat") or 0), float(params.get("lng") or 0))
    radius = float(params.get("range") or 1000)
    beacons = [b for b in data["beacons"] if meters(pos, (b["latitude"], b["longitude"])) <= radius]
    return vr_ok({"regions": data["regions"], "beacons": beacons, "geofences": [], "contents": data["contents"],
                  "usergroups": [], "groups": [], "holiday": [], "range": int(radius), "interval": 600,
                  "location_distance_threshold": 100.0, "mask_beacon_id": 0, "mask_rssi": 0, "location_digits": 4,
                  "attribute_params": ""})


def wildcard_beacon(st, req):
    params, missing = vr_params(req)
    if missing:
        return missing
    found = next((b for b in st.data["valnerio"]["beacons"] if b["uuid"].lower() == params.get("uuid", "").lower()
                  and str(b["major"]) == params.get("major") and str(b["minor"]) == params.get("minor")), None)
    if found is None:
        return Response(200, {"status": "NG", "message": "unknown beacon", "data": {}})
    log(st, "valnerio_wildcard_detections", {"beacon_id": found["beacon_id"], "rssi": params.get("rssi")})
    return vr_ok(dict(found, id=found["beacon_id"], group_ids="", groups=[], usergroups=[],
                      contents=st.data["valnerio"]["contents"]))


def send_logs(st, req):
    params, missing = vr_params(req)
    if missing:
        return missing
    for kind in ("beacons", "contents", "locations"):
        for entry in params.get(kind) or []:
            log(st, "valnerio_logs_" + kind, entry)
    return vr_ok("")


def register_device_token(st, req):
    params, missing = vr_params(req)
    if missing:
        return missing
    if not params.get("token"):
        return Response(200, {"status": "NG", "message": "token missing", "data": {}})
    st.s["sdk"].setdefault("valnerio_device_tokens", {})[params.get("userdevice_id", "0")] = params["token"]
    return vr_ok({})


def notified_contents(st, req):
    params, missing = vr_params(req)
    if missing:
        return missing
    category = int(params.get("send_category") or -1)
    page, size = int(params.get("page") or 1), int(params.get("page_size") or 20)
    found = [c for c in st.data["valnerio"]["contents"] if category in (-1, c["content_send_category"])]
    return vr_ok({"contents": found[(page - 1) * size: page * size], "has_next": len(found) > page * size,
                  "page": page, "page_size": size, "from": params.get("from", ""), "to": params.get("to", ""),
                  "send_category": category})


def conditional_content(st, req):
    params, missing = vr_params(req)
    if missing:
        return missing
    content = next((c for c in st.data["valnerio"]["contents"] if str(c["content_id"]) == params.get("content_id")), None)
    if content is None:
        return Response(200, {"status": "NG", "message": "unknown content", "data": {}})
    area = content.get("_area")
    pos = (float(params.get("lat") or 0), float(params.get("lng") or 0))
    satisfied = area is None or meters(pos, (area["latitude"], area["longitude"])) <= area["radius"]
    return vr_ok({"content": content, "condition_satisfied": satisfied, "expires": int(time.time()) + 3600})


def terms_of_use(st, req):
    return Response(200, "<html><body><h1>Terms of use</h1><p>Beacon SDK terms (stand-in page).</p></body></html>",
                    "text/html; charset=utf-8")


# --- SwitchSmile ---

def ss_body(req):
    body = req.json()
    if not isinstance(body, dict) or not body.get("appKey") or not body.get("digest") or not body.get("t"):
        fail(400, 0, "appKey, t and digest are required")
    return body


def ss_refuse(st, req):
    """Device registration is the SDK's licence check: always refused."""
    ss_body(req)
    log(st, "switchsmile_refused_devices", {"at": int(time.time())})
    return Response(401, {"resultCode": 401, "resultMess": "app key is not authorized"})


def ss_log(kind):
    def handler(st, req):
        body = ss_body(req)
        log(st, "switchsmile_" + kind, {k: v for k, v in body.items() if k not in ("appKey", "digest", "t")})
        return Response(200, {"resultCode": 0, "resultMess": ""})
    return handler


def ss_data(key, field):
    def handler(st, req):
        ss_body(req)
        data = st.data["switchsmile"]
        out = {"resultCode": 0, "resultMess": "", field: data[key]}
        if key == "uuids":
            out["uuIdListVersion"] = data["uuid_version"]
        return Response(200, out)
    return handler


def ss_beacon_offers(st, req):
    body = ss_body(req)
    offers = [o for o in st.data["switchsmile"]["offers"] if str(o.get("_beacon")) == str(body.get("beaconId"))]
    return Response(200, {"resultCode": 0, "resultMess": "", "offers": offers})


def ss_conf(st, req):
    ss_body(req)
    return Response(200, dict(st.data["switchsmile"]["coupon_conf"], resultCode=0, resultMess=""))


ROUTES = [
    ("POST", VR + "auth_apikey", auth_apikey),
    ("POST", VR + "get_status", get_status),
    ("POST", VR + "get_monitoring_beacons", monitoring_beacons),
    ("POST", VR + "get_wildcard_beaconinfo", wildcard_beacon),
    ("POST", VR + "send_logs", send_logs),
    ("POST", VR + "register_device_token", register_device_token),
    ("POST", VR + "get_notified_contents", notified_contents),
    ("POST", VR + "get_conditional_content", conditional_content),
    ("GET", VR + "terms_of_use", terms_of_use),
    ("POST", "/v1/ssbp/(?:getDeviceInfo|updateDeviceInfo)", ss_refuse),
    ("POST", "/v1/ssbp/getBeaconOffers", ss_beacon_offers),
    ("POST", "/v1/ssbp/(?:getSsidOffers|getGpsOffers)", ss_data("offers", "offers")),
    ("POST", "/v1/ssbp/(?:getPushAd|getAdvertisement|getPushCampaign)", ss_data("ads", "ads")),
    ("POST", "/v1/ssbp/getSsids", ss_data("ssids", "ssidList")),
    ("POST", "/v1/ssbp/getAllCoupon", ss_data("coupons", "coupon")),
    ("POST", "/v1/ssbp/getBeaconCouponIds", ss_data("coupon_ids", "coupon")),
    ("POST", "/v1/ssbp/getCouponConf", ss_conf),
    ("POST", "/v1/ssbp/getSysParams", ss_data("sys_params", "sysParams")),
    ("POST", "/v1/ssbp/getLocales", ss_data("locales", "locales")),
    ("POST", "/v1/ssbp/getUuids", ss_data("uuids", "uuIdList")),
] + [("POST", "/v1/ssbp/" + name, ss_log(name)) for name in (
    "addBeaconLogs", "addAppActivityLogs", "addOfferLogs", "addWifiLogs", "addGpsLogs", "addDeviceExternalId",
    "addBeaconDebugLogs", "addAdTapLogs", "addCouponLogs", "addAppLaunchLogs")]
