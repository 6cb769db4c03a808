"""Stand-in for the backyard API (part of the stand-in server in server.py, not the real service).

Paths are the ones the app's data sources build: public ones under /v1, and per-caller ones under
/v1|v2/zenvera_users/{id}/... (logged-in user) or /v1|v2/device_guests/{token}/... (guest; leaf
segments often carry a "bargain_" prefix, dropped here). Every call needs a live bearer token from
/oauth/token; guest paths also need the guest headers with a valid HMAC signature.
"""
import datetime as dt
import hmac
import hashlib
import math
import re
import secrets

from server import Response, check_password, fail, hash_password

DATES = {"today": 0, "tomorrow": 1, "day_after_tomorrow": 2}
WDAYS = "月火水木金土日"
WEEK = ("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
COUPON_TYPES = {"coupon", "coupon_using_shop_price", "coupon_using_present"}
NOTIFICATIONS = {"1": "morning", "3": "evening", "6": "night", "10": "announcement",
                 "12": "segmented_delivery_coupon", "13": "shop_promotion"}
MAX_FOLLOWS = 50
NEAR_M = 20000


# --- values ---

def now():
    """This machine's local time, so "today" is the same day as for the app run beside the server."""
    return dt.datetime.now().astimezone()


def today():
    return now().date()


def day_of(v):
    """A date from data: "@d+N" is N days from today, else ISO."""
    if v.startswith("@d"):
        return today() + dt.timedelta(days=int(v[2:]))
    return moment(v).date() if v.startswith("@t") else dt.date.fromisoformat(v[:10])


def moment(v):
    """A time from data: "@t+N" is N days from now, "@t+NTHH:MM" that day at that time, else ISO."""
    if v.startswith("@t"):
        days, _, hm = v[2:].partition("T")
        t = now() + dt.timedelta(days=int(days))
        if hm:
            h, m = hm.split(":")
            t = t.replace(hour=int(h), minute=int(m))
        return t.replace(second=0, microsecond=0)
    return dt.datetime.fromisoformat(v)


def render(o, base):
    """The wire form: internal "_" keys dropped, relative dates resolved, image paths made absolute."""
    if isinstance(o, dict):
        return {k: render(v, base) for k, v in o.items() if not k.startswith("_")}
    if isinstance(o, list):
        return [render(v, base) for v in o]
    if isinstance(o, str):
        if o.startswith("@d"):
            return day_of(o).isoformat()
        if o.startswith("@t"):
            return moment(o).isoformat()
        if o.startswith("/images/"):
            return base + o
    return o


def valid(item, date, start="start_date", end="end_date"):
    return day_of(item[start]) <= date <= day_of(item[end])


def live(item, start="started", end="ended"):
    return moment(item[start]) <= now() <= moment(item[end])


def bargain_date(req, key="date"):
    value = req.query.get(key) or "today"
    if value not in DATES:
        fail(400, 1, "unknown date: " + value)
    return today() + dt.timedelta(days=DATES[value])


def ids(req, key):
    return [v for v in (req.query.get(key) or "").split(",") if v]


def num(req, key, default=None):
    v = req.query.get(key)
    if v in (None, ""):
        if default is None:
            fail(400, 1, key + " is required")
        return default
    try:
        return float(v) if "." in v else int(v)
    except ValueError:
        fail(400, 1, "bad " + key)


def position(req):
    return num(req, "latitude"), num(req, "longitude")


def distance(a, b):
    la1, lo1, la2, lo2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return int(2 * 6371000 * math.asin(math.sqrt(h)))


def paged(req, items, per_default=20):
    page = int(num(req, "page", 1))
    per = int(num(req, "per_page", 0) or num(req, "perPage", per_default))
    return items[(page - 1) * per: page * per], len(items) > page * per


# --- state views ---

def od(st, owner):
    return st.s["owners"].setdefault(owner, {"follows": [], "interested": [], "watch_items": [], "exclude_tags": [],
                                             "my_areas": [], "estimated_area": None, "coupon_uses": {}})


def shop_of(st, shop_id):
    shop = st.shops.get(int(shop_id)) if str(shop_id).isdigit() else None
    if shop is None:
        fail(404, 0, "unknown shop %s" % shop_id)
    return shop


def shop_out(st, shop, req):
    s = dict(shop)
    if "detail" not in req.query.get("fields", ""):
        s.pop("detail", None)
    return s


def products(st, shop_id=None, date=None, types=None, kind="shop"):
    return [p for p in st.data["products"]
            if (shop_id is None or p["_shop"] == shop_id) and (types is None or p["type"] in types)
            and p.get("_kind", "shop") == kind and (date is None or valid(p, date))]


def product_out(st, p, req, ctx=None):
    out = dict(p, shop=shop_out(st, st.shops[p["_shop"]], req))
    if ctx is not None and p["id"] in ctx.o["coupon_uses"]:
        out["used_at"] = ctx.o["coupon_uses"][p["id"]]
    return out


def product_of(st, product_id, kind=None):
    p = next((p for p in st.data["products"] if p["id"] == product_id), None)
    if p is None or (kind is not None and p.get("_kind", "shop") != kind):
        fail(404, 0, "unknown product " + product_id)
    return p


def extras(st, shop_id, key):
    return st.data["shop_extras"].get(str(shop_id), {}).get(key, [])


def followed_ids(ctx):
    return [f["shop_id"] for f in ctx.o["follows"]]


def where(st, ctx):
    """Where the caller is: the first my area, else the estimated one, else the first followed shop."""
    o = ctx.o
    if o["my_areas"]:
        loc = o["my_areas"][0]["location"]
        return loc["latitude"], loc["longitude"]
    if o["estimated_area"]:
        return o["estimated_area"]["latitude"], o["estimated_area"]["longitude"]
    if o["follows"]:
        s = st.shops[o["follows"][0]["shop_id"]]
        return s["latitude"], s["longitude"]
    return None


def near_shops(st, pos, radius=NEAR_M, categories=("normal",)):
    """Shops within radius of pos, nearest first, with their distances."""
    found = [(distance(pos, (s["latitude"], s["longitude"])), s) for s in st.data["shops"]
             if s["shop_category"] in categories]
    return [(d, s) for d, s in sorted(found, key=lambda x: x[0]) if d <= radius]


# --- device guests and users ---

def create_device_guest(st, req):
    st.bearer(req)
    token, secret = secrets.token_hex(20), secrets.token_hex(32)
    guest = {"id": st.next_id("guest"), "device_token": token, "device_token_secret": secret,
             "installed_at": now().isoformat() if req.form().get("with_installed_at") == "1" else None}
    st.s["guests"][token] = guest
    return Response(201, {"id": guest["id"], "device_token": token, "device_token_secret": secret})


def check_guest(st, req, token):
    guest = st.s["guests"].get(token)
    if guest is None:
        fail(404, 43, "unknown device guest token")
    nonce = req.header("Device-Guest-Nonce") or ""
    expected = hmac.new(guest["device_token_secret"].encode(), ("device_token=%s&nonce=%s" % (token, nonce)).encode(),
                        hashlib.sha256).hexdigest()
    if req.header("Device-Guest-Token") != token or not nonce.isdigit() \
            or not hmac.compare_digest(expected, req.header("Device-Guest-Signature") or ""):
        fail(403, 44, "device guest signature missing or wrong")
    return guest


def user_entity(user):
    p = user["profile"]
    return {"id": user["id"], "shop_now_setting": user.get("shop_now_setting"),
            "profile": {"id": user["id"], "name": p.get("name") or "", "description": p.get("description"),
                        "zip": p.get("zip"), "birthday": p.get("birthday"), "gender": p.get("gender"),
                        "media": {"url": "/images/profile/%s.png" % p["photo"]} if p.get("photo") else None}}


def me(st, req):
    record = st.bearer(req)
    user = st.s["users"].get(record["owner"] or "")
    if user is None:
        fail(401, 4, "not a user token")
    return Response(200, user_entity(user))


def users_by_name(st, req):
    st.bearer(req)
    name = req.query.get("name", "")
    return Response(200, [user_entity(u) for u in st.s["users"].values() if u["profile"].get("name") == name])


def valid_email(email):
    return re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email or "") is not None


def email_taken(st, email):
    return any(u.get("email") == email for u in st.s["users"].values())


def create_user(st, req):
    st.bearer(req)
    body = req.json() or {}
    user = {"email": None, "password": None, "profile": {}, "shop_now_setting": None}
    if body.get("from") == "device_guest" and not body.get("email_credential"):
        token = req.header("Device-Guest-Token")
        if token:
            check_guest(st, req, token)
            user["guest"] = token
    else:
        cred = body.get("email_credential") or {}
        email = (cred.get("secure_email") or "").strip().lower()
        password = cred.get("secure_password") or ""
        if not valid_email(email):
            fail(400, 21, "email is not valid")
        if len(password) < 8 or password != cred.get("secure_password_confirmation"):
            fail(400, 22, "password too short or confirmation differs")
        if email_taken(st, email):
            fail(422, 20, "email already registered")
        profile = body.get("profile") or {}
        user.update(email=email, password=hash_password(password),
                    profile={k: profile.get(k) for k in ("name", "zip", "birthday", "gender")})
    uid = str(st.next_id("user"))
    user["id"] = int(uid)
    st.s["users"][uid] = user
    if user.get("guest"):
        transcribe(st, "g:" + user["guest"], "u:" + uid)
    return Response(201, user_entity(user))


def email_availability(st, req):
    st.bearer(req)
    email = ((req.json() or {}).get("secure_email") or "").strip().lower()
    if not valid_email(email):
        fail(400, 21, "email is not valid")
    taken = email_taken(st, email)
    return Response(200, {"exists": taken, "status": "registered" if taken else ""})


def transcribe(st, source, target):
    """Moves what a device guest made (follows, areas, watch items, ...) to a user."""
    src, dst = od(st, source), od(st, target)
    have = {f["shop_id"] for f in dst["follows"]}
    for f in src["follows"]:
        if f["shop_id"] not in have:
            dst["follows"].append({"id": st.next_id("follow"), "shop_id": f["shop_id"]})
    for key in ("interested", "watch_items", "exclude_tags"):
        dst[key] += [v for v in src[key] if v not in dst[key]]
    dst["my_areas"] = dst["my_areas"] or src["my_areas"]
    dst["estimated_area"] = dst["estimated_area"] or src["estimated_area"]
    dst["coupon_uses"] = dict(src["coupon_uses"], **dst["coupon_uses"])


# --- per-caller routes: ctx is the caller (owner key and its data) ---

class Ctx:
    def __init__(self, st, owner, user=None):
        self.owner, self.user, self.o = owner, user, od(st, owner)


def owner_route(st, req, version, uid, token, leaf):
    record = st.bearer(req)
    user = None
    if uid is not None:
        user = st.s["users"].get(uid)
        if user is None:
            fail(404, 0, "unknown user")
        if record["owner"] != uid:
            fail(403, 10, "the token is not this user's")
        ctx = Ctx(st, "u:" + uid, user)
    else:
        check_guest(st, req, token)
        ctx = Ctx(st, "g:" + token)
    segs = [s[8:] if s.startswith("bargain_") else s for s in (leaf or "").strip("/").split("/")]
    leaf = "/".join(segs)
    leaf = {"zenvera_push_notification_tokens": "push_notification_tokens",
            "zenvera_push_notification_settings": "push_settings"}.get(leaf, leaf)
    for method, pattern, func, who in OWNER_ROUTES:
        m = re.fullmatch(pattern, leaf)
        if m and method == req.method and (who is None or (who == "user") == (user is not None)):
            return func(st, req, ctx, *m.groups())
    fail(404, 0, "no such endpoint: %s %s" % (req.method, req.path))


def follow_out(st, f, req):
    return {"id": f["id"], "bargain_shop": shop_out(st, st.shops[f["shop_id"]], req)}


def list_follows(st, req, ctx):
    return Response(200, [follow_out(st, f, req) for f in ctx.o["follows"]])


def add_follow(ctx, st, shop):
    if any(f["shop_id"] == shop["id"] for f in ctx.o["follows"]):
        fail(422, 20, "already following")
    if len(ctx.o["follows"]) >= MAX_FOLLOWS:
        fail(422, 38, "too many follows")
    f = {"id": st.next_id("follow"), "shop_id": shop["id"]}
    ctx.o["follows"].append(f)
    return f


def follow(st, req, ctx):
    shop = shop_of(st, (req.json() or {}).get("bargain_shop_id", 0))
    return Response(201, follow_out(st, add_follow(ctx, st, shop), req))


def follow_chain(st, req, ctx):
    chain = (req.json() or {}).get("bargain_chain_id")
    pos = where(st, ctx)
    have = set(followed_ids(ctx))
    shops = [s for s in st.data["shops"] if s["bargain_chain_id"] == chain and s["id"] not in have]
    if not shops:
        fail(404, 13, "no shop of that chain to follow")
    if pos:
        shops.sort(key=lambda s: distance(pos, (s["latitude"], s["longitude"])))
    return Response(201, follow_out(st, add_follow(ctx, st, shops[0]), req))


def unfollow(st, req, ctx, sid):
    f = next((f for f in ctx.o["follows"] if f["id"] == int(sid)), None)
    if f is None:
        fail(404, 13, "no such follow")
    ctx.o["follows"].remove(f)
    return Response(204)


def recommended_follows(st, req, ctx):
    body = req.json() or {}
    pos = (float(body.get("latitude", 0)), float(body.get("longitude", 0)))
    wanted = list(body.get("interested_shop_ids") or []) + [s["id"] for _, s in near_shops(st, pos, 5000)[:5]]
    made = []
    for sid in wanted:
        if sid in st.shops and sid not in followed_ids(ctx) and len(ctx.o["follows"]) < MAX_FOLLOWS:
            made.append(follow_out(st, add_follow(ctx, st, st.shops[sid]), req))
    return Response(201, {"subscriptions": made})


def interested(st, req, ctx):
    return Response(200, [{"bargain_shop_id": sid, "rank": i + 1} for i, sid in enumerate(ctx.o["interested"])])


def set_interested(st, req, ctx):
    shop_ids = (req.json() or {}).get("bargain_shop_ids")
    if not isinstance(shop_ids, list):
        fail(400, 1, "bargain_shop_ids is required")
    ctx.o["interested"] = [shop_of(st, sid)["id"] for sid in shop_ids]
    return Response(201, interested(st, req, ctx).body)


def geo_recommended(st, req, ctx):
    have = set(followed_ids(ctx))
    shops = [s for _, s in near_shops(st, position(req)) if s["id"] not in have][:10]
    return Response(200, [{"id": "geo-%d" % s["id"], "reason": "nearby", "bargain_shop": shop_out(st, s, req)}
                          for s in shops])


def summary(st, s, date, req, ctx):
    """A shop with what it offers on a date (ShopSummaryEntity)."""
    day = products(st, s["id"], date)
    stuff = [p for p in day if p["type"] == "stuff"]
    leaflets = sum(p["type"] == "leaflet" for p in day)
    announcements = [a for a in extras(st, s["id"], "image_announcements") if valid(a, date, "started", "ended")]
    events = events_on(st, s["id"], date) if "events" in req.query.get("additional_types", "") else None
    return {"shop": shop_out(st, s, req), "products": [product_out(st, p, req) for p in stuff[:3]],
            "product_total_count": len(stuff) + leaflets, "coupon_count": sum(p["type"] in COUPON_TYPES for p in day),
            "leaflet_count": leaflets, "image_announcements": announcements,
            "image_announcement_count": len(announcements), "events": events}


def updated_shops(st, req, ctx):
    date = bargain_date(req)
    top = int(num(req, "top_priority_count", 0))
    out = []
    for sid in followed_ids(ctx):
        item = summary(st, st.shops[sid], date, req, ctx)
        if item["product_total_count"] + item["coupon_count"] + item["leaflet_count"]:
            out.append(dict(item, pr_leaflet_delivery_plan_id=None, top_priority=len(out) < top))
    return Response(200, out)


def updated_nearby(st, req, ctx, limit_key):
    date, pos = bargain_date(req), where(st, ctx)
    have, out = set(followed_ids(ctx)), []
    limit = int(num(req, limit_key, 10))
    for _, s in (near_shops(st, pos) if pos else []):
        item = summary(st, s, date, req, ctx)
        if s["id"] not in have and item["product_total_count"] + item["leaflet_count"] and len(out) < limit:
            out.append(dict(item, pr_leaflet_delivery_plan_id=None, top_priority=len(out) < limit))
    return Response(200, out)


def today_products(st, req, ctx):
    date = today()
    out = []
    for sid in followed_ids(ctx):
        stuff = products(st, sid, date, {"stuff"})
        if stuff:
            out.append({"shop": shop_out(st, st.shops[sid], req), "products": [product_out(st, p, req) for p in stuff]})
    return Response(200, out)


def coupon_shops(st, req, ctx, rule):
    pos, date = position(req), today()
    rows = []
    include, exclude = ids(req, "include_business_categories"), ids(req, "exclude_business_categories")
    chains = set()
    for _, s in near_shops(st, pos):
        coupons = products(st, s["id"], date, COUPON_TYPES)
        if rule == "new_arrivals":
            coupons = [c for c in coupons if (date - day_of(c["start_date"])).days <= 3]
        elif rule == "restricted_business_categories":
            if (include and s["business_category"] not in include) or s["business_category"] in exclude:
                continue
        elif rule == "recommended_chain_shops":
            if s["bargain_chain_id"] in chains:
                continue
            chains.add(s["bargain_chain_id"])
        if coupons:
            rows.append({"shop": shop_out(st, s, req), "coupons": [product_out(st, c, req, ctx) for c in coupons]})
    page, more = paged(req, rows)
    return Response(200, page, headers={"X-Has-Next-Page": "true" if more else "false"})


def recommended_coupons(st, req, ctx):
    pos, date, rows = position(req), today(), []
    for _, s in near_shops(st, pos):
        coupons = products(st, s["id"], date, COUPON_TYPES)
        if coupons:
            rows.append({"coupon": product_out(st, coupons[-1], req, ctx), "shop_coupon_count": len(coupons)})
    return Response(200, paged(req, rows)[0])


def related_coupons(st, req, ctx, coupon_id):
    coupon = product_of(st, coupon_id)
    date = today()
    out = [product_out(st, c, req, ctx) for _, s in near_shops(st, position(req), 5000)
           for c in products(st, s["id"], date, COUPON_TYPES) if c["id"] != coupon["id"]]
    return Response(200, out[:10])


def usable_coupons(st, req, ctx):
    date, have, pos = today(), followed_ids(ctx), where(st, ctx)
    allowed = set(ids(req, "coupon_type")) or {"barcode", "present"}
    pick = [c for sid in have for c in products(st, sid, date, COUPON_TYPES) if c.get("_use", "barcode") in allowed]
    near = [c for _, s in (near_shops(st, pos, 5000) if pos else []) if s["id"] not in have
            for c in products(st, s["id"], date, COUPON_TYPES) if c.get("_use", "barcode") in allowed]
    return Response(200, {"coupons_of_following_shops": [product_out(st, c, req, ctx) for c in pick],
                          "coupons_of_near_shops": [product_out(st, c, req, ctx) for c in near]})


def selected_coupons(st, req):
    st.bearer(req)
    return Response(200, [product_out(st, product_of(st, i), req) for i in ids(req, "coupon_ids")])


def kind_coupons(kind):
    def handler(st, req, ctx):
        date, shop = bargain_date(req), req.query.get("bargain_shop_id")
        found = products(st, int(shop) if shop else None, date, None, kind)
        return Response(200, [product_out(st, c, req, ctx) for c in found])
    return handler


def kind_coupon(kind):
    def handler(st, req, ctx, coupon_id):
        return Response(200, product_out(st, product_of(st, coupon_id, kind), req, ctx))
    return handler


def selected_kind(kind, key):
    def handler(st, req, ctx):
        return Response(200, [product_out(st, product_of(st, i, kind), req, ctx) for i in ids(req, key)])
    return handler


def use_coupon(kind, key):
    def handler(st, req, ctx):
        coupon = product_of(st, req.form().get(key, ""), kind)
        if not valid(coupon, today()):
            fail(400, 58, "coupon out of date")
        if coupon.get("acceptable_only_once") and coupon["id"] in ctx.o["coupon_uses"]:
            fail(400, 57, "coupon already used")
        ctx.o["coupon_uses"][coupon["id"]] = now().isoformat()
        return Response(201, {"id": coupon["id"], "used_at": ctx.o["coupon_uses"][coupon["id"]]})
    return handler


# --- shop pages (public) ---

def auth(handler):
    def wrapped(st, req, *args):
        st.bearer(req)
        return handler(st, req, *args)
    return wrapped


@auth
def shops(st, req):
    categories = set(ids(req, "shop_category")) or {"normal"}
    found = [s for s in st.data["shops"] if s["shop_category"] in categories]
    keyword = req.query.get("keyword", "")
    if keyword:
        found = [s for s in found if keyword in s["name"] or keyword in s["chain_name"]
                 or keyword in (s.get("address_with_prefecture_name") or "")]
    if req.query.get("in_bounding_box"):
        a, b, c, d = (float(v) for v in req.query["in_bounding_box"].split(","))
        found = [s for s in found if min(a, c) <= s["latitude"] <= max(a, c) and min(b, d) <= s["longitude"] <= max(b, d)]
    if req.query.get("zip_code"):
        zip3 = req.query["zip_code"].replace("-", "")[:3]
        found = [s for s in found if s.get("_zip", "").startswith(zip3)]
    if req.query.get("latitude"):
        found = [s for _, s in near_shops(st, position(req), NEAR_M, categories) if s in found]
    return Response(200, [shop_out(st, s, req) for s in paged(req, found)[0]])


@auth
def shop(st, req, shop_id):
    return Response(200, shop_out(st, shop_of(st, shop_id), req))


@auth
def surround_shops(st, req):
    pos = position(req)
    categories = ("normal", "white_background") if req.query.get("include_white_ground_shop") == "1" else ("normal",)
    category, keyword = req.query.get("business_category", "all"), req.query.get("keyword", "")
    rows, chains, date = [], set(), today()
    for d, s in near_shops(st, pos, NEAR_M, categories):
        if category not in ("all", "") and s["business_category"] != category:
            continue
        if keyword and keyword not in s["name"] and keyword not in s["chain_name"]:
            continue
        if req.query.get("display_same_chain") != "1":
            if s["bargain_chain_id"] in chains:
                continue
            chains.add(s["bargain_chain_id"])
        day = products(st, s["id"], date)
        rows.append({"shop": shop_out(st, s, req), "distance": d,
                     "products": [product_out(st, p, req) for p in day if p["type"] == "stuff"][:3],
                     "coupon_count": sum(p["type"] in COUPON_TYPES for p in day)})
    return Response(200, paged(req, rows)[0])


@auth
def chain_keywords(st, req):
    keyword = req.query.get("keyword", "")
    names = sorted({s["chain_name"] for s in st.data["shops"] if keyword and keyword in s["chain_name"]})
    return Response(200, [{"content": n} for n in names])


@auth
def shop_products(st, req, shop_id):
    shop_id = shop_of(st, shop_id)["id"]
    types = set(ids(req, "types")) or None
    found = products(st, shop_id, bargain_date(req), types)
    return Response(200, [product_out(st, p, req) for p in found])


@auth
def shop_product(st, req, shop_id, product_id):
    shop_id = shop_of(st, shop_id)["id"]
    p = product_of(st, product_id)
    types = set(ids(req, "types")) or None
    if p["_shop"] != shop_id or (types and p["type"] not in types) \
            or (req.query.get("allow_out_of_date") != "1" and not valid(p, bargain_date(req))):
        fail(404, 0, "no such product at this shop")
    return Response(200, product_out(st, p, req))


def corner_products(st, shop_id, corner_id, date):
    return [p for p in products(st, shop_id, date) if p.get("_corner") == corner_id]


@auth
def corners(st, req, shop_id):
    shop_id, date = shop_of(st, shop_id)["id"], bargain_date(req)
    out = []
    for c in extras(st, shop_id, "corners"):
        items = corner_products(st, shop_id, c["id"], date)
        if items:
            out.append(dict(c, products=[product_out(st, p, req) for p in items[:6]], has_truncated_products=len(items) > 6))
    return Response(200, out)


@auth
def corner(st, req, shop_id, corner_id):
    shop_id = shop_of(st, shop_id)["id"]
    if not any(c["id"] == corner_id for c in extras(st, shop_id, "corners")):
        fail(404, 0, "no such corner")
    items = corner_products(st, shop_id, corner_id, bargain_date(req))
    return Response(200, [product_out(st, p, req) for p in paged(req, items)[0]])


@auth
def announcements(st, req, shop_id):
    date = bargain_date(req, "available_for")
    return Response(200, [a for a in extras(st, shop_of(st, shop_id)["id"], "image_announcements")
                          if valid(a, date, "started", "ended")])


@auth
def announcement(st, req, shop_id, aid):
    a = next((a for a in extras(st, shop_of(st, shop_id)["id"], "image_announcements") if a["id"] == int(aid)), None)
    if a is None or (req.query.get("allow_out_of_date") != "1" and not valid(a, today(), "started", "ended")):
        fail(404, 0, "no such announcement")
    return Response(200, a)


def nearby_products(st, req, ctx, same_shop_category):
    target, date = product_of(st, req.query.get("target_id", "")), bargain_date(req)
    origin = shop_of(st, req.query.get("bargain_shop_id", 0))
    out = []
    for _, s in near_shops(st, (origin["latitude"], origin["longitude"]), 5000):
        if s["id"] == origin["id"] or (same_shop_category and s["business_category"] != origin["business_category"]):
            continue
        for p in products(st, s["id"], date, {"stuff"}):
            if same_shop_category or (p.get("category") or {}).get("group") == (target.get("category") or {}).get("group"):
                out.append(product_out(st, p, req))
    return Response(200, out)


@auth
def video_products(st, req, video_id):
    video = next((v for v in st.data["commercial_videos"] if v["commercial_video_id"] == int(video_id)), None)
    if video is None:
        fail(404, 0, "no such video")
    found = [p for p in st.data["products"] if p.get("_video") == video["commercial_video_id"]]
    return Response(200, {"video_products": [product_out(st, p, req) for p in found]})


@auth
def shop_videos(st, req, shop_id):
    shop_id, date = shop_of(st, shop_id)["id"], bargain_date(req)
    return Response(200, [v for v in st.data["commercial_videos"] if v["_shop"] == shop_id
                          and valid(v, date, "starts_on", "ends_on")])


@auth
def opening_hours(st, req, shop_id):
    hours = st.data["shop_extras"].get(str(shop_of(st, shop_id)["id"]), {}).get("hours")
    if hours is None:
        fail(404, 0, "no opening hours")
    days = []
    for i in range(7):
        d = today() + dt.timedelta(days=i)
        closed = d.weekday() in hours["holidays"]
        days.append({"date": d.isoformat(), "business_status": "holiday" if closed else "working",
                     "start_time": None if closed else hours["open"], "end_time": None if closed else hours["close"]})
    return Response(200, {"days": days, "event_free_text": hours.get("event_free_text"), "event_url": hours.get("event_url")})


def events_on(st, shop_id, date):
    found = extras(st, shop_id, "events")
    if date is None:
        return found
    return [e for e in found if e["date_type"] == "other" or (e["date_type"] == "day" and e["date_value"] == date.day)
            or (e["date_type"] == "day_of_week" and e["date_value"] % 7 == date.isoweekday() % 7)]


@auth
def shop_events(st, req, shop_id):
    date = bargain_date(req) if req.query.get("date") else None
    return Response(200, events_on(st, shop_of(st, shop_id)["id"], date))


def shop_list(key, only_live=False):
    @auth
    def handler(st, req, shop_id):
        found = extras(st, shop_of(st, shop_id)["id"], key)
        return Response(200, [b for b in found if not only_live or live(b)])
    return handler


@auth
def on_the_way(st, req, shop_id):
    origin, date = shop_of(st, shop_id), today()
    out = []
    for d, s in near_shops(st, (origin["latitude"], origin["longitude"]), 3000):
        if s["id"] != origin["id"]:
            out.append(dict(summary(st, s, date, req, None), distance=d, plan=None))
    return Response(200, out)


# --- ads (a plain stand-in: slots from the data file, targeting keys from the caller's shops) ---

@auth
def shop_ad_targeting(st, req, shop_id):
    s = shop_of(st, shop_id)
    keys = [{"key": "shop_id", "value": [str(s["id"])]}, {"key": "business_category", "value": [s["business_category"]]}]
    return Response(200, {"locoguide_ad_manager": {"shop_page": {
        "top_maker_select": keys, "bottom_maker_campaign": keys, "top_shop_promotion": keys}}})


def user_ad_targeting(st, req, ctx):
    keys = [{"key": "followed_shop_ids", "value": [str(i) for i in followed_ids(ctx)]}]
    return Response(200, {"locoguide_ad_manager": {"top_page": {"bottom_campaign": keys, "middle_tieup_article": keys}}})


@auth
def ad_slots(st, req):
    return Response(200, st.data["ads"]["slots"])


def ad_network_info(st, req, ctx):
    return Response(200, st.data["ads"]["network_info"])


def popup_promotions(st, req, ctx):
    return Response(200, [p for p in st.data["popup_promotions"] if live(p)])


# --- publisher contents ---

def leaflet_contents(st, req, shop_ids, date, area_targeting):
    out = []
    for sid in shop_ids:
        leaflets = [p for p in products(st, sid, date, {"leaflet"}) if bool(p.get("_area_targeting")) == area_targeting]
        if leaflets:
            option = {"area_targeting": True} if area_targeting else {}
            out.append({"publisher": {"resource_type": "shop", "resource": shop_out(st, st.shops[sid], req), "option": option},
                        "contents": [{"resource_type": "leaflet", "resource": product_out(st, p, req),
                                      "option": {"area_targeting_leaflet_post_plan_id": p.get("_area_targeting")}}
                                     for p in leaflets]})
    return out


def contents(st, req, ctx):
    date = bargain_date(req)
    current = req.query.get("current_shop_id")
    shop_ids = [int(i) for i in ids(req, "ordered_shop_ids") if int(i) in st.shops]
    if current and int(current) in st.shops:
        shop_ids = [int(current)] + [i for i in shop_ids if i != int(current)]
    if "shop" not in ids(req, "publisher_types") or "leaflet" not in ids(req, "content_types"):
        return Response(200, [])
    return Response(200, leaflet_contents(st, req, shop_ids, date, False))


def area_targeting_leaflets(st, req, ctx):
    origin = shop_of(st, req.query.get("current_shop_id", 0))
    near = [s["id"] for _, s in near_shops(st, (origin["latitude"], origin["longitude"]), 5000) if s["id"] != origin["id"]]
    return Response(200, leaflet_contents(st, req, near, today(), True))


# --- notices, tabs, top ---

def information_notifications(st, req, ctx):
    found = [n for n in st.data["information_notifications"] if live(n, "started_at", "ended_at")]
    return Response(200, {"name": "information_notifications", "version": "v1",
                          "content": {"information_notifications": found}})


def webview_tabs(st, req, ctx):
    return Response(200, st.data["webview_tabs"])


def leaflet_item(st, p, req):
    return {"leaflet_id": p["id"], "media": p["media"], "started_on": p["start_date"], "ended_on": p["end_date"],
            "shop": shop_out(st, st.shops[p["_shop"]], req)}


def top_sections(st, ctx):
    follows = bool(ctx.o["follows"])
    # the banner slots define the ad groups (the ads themselves come from the ad hosts)
    banners = st.data["ads"]["slots"].get("android", {}).get("top_page", {})
    groups = [("follow", ["date:v1"] + (["leaflets:v1", "tomorrow_leaflets:v1", "today_products:v1", "coupons:v2"]
                                        if follows else [])),
              ("myarea", ["new_publish_shops:v1"] if where(st, ctx) else []),
              ("living_info", ["recipes:v1"]),
              ("bottom_banner_ad", ["bottom_banner_ad:v1"] if banners.get("bottom_banner") else [])]
    return [(g, [s.split(":") for s in sections]) for g, sections in groups if sections]


def top_definition(st, req, ctx):
    groups = [{"name": g, "sections": [{"name": n, "section_type": n + "_" + v, "version": v} for n, v in sections]}
              for g, sections in top_sections(st, ctx)]
    return Response(200, {"expires_at": (now() + dt.timedelta(hours=1)).isoformat(), "groups": groups})


def top_section(st, req, ctx, version, name):
    if [name, version] not in [s for _, sections in top_sections(st, ctx) for s in sections]:
        fail(404, 0, "no such section for this caller")
    date, follows = today(), followed_ids(ctx)
    if name == "date":
        content = {"month": date.month, "day": date.day, "wday": WDAYS[date.weekday()]}
    elif name in ("leaflets", "tomorrow_leaflets"):
        day = date + dt.timedelta(days=1 if name == "tomorrow_leaflets" else 0)
        content = {"leaflets": [leaflet_item(st, p, req) for sid in follows for p in products(st, sid, day, {"leaflet"})
                                if name == "leaflets" or day_of(p["start_date"]) == day]}
    elif name == "today_products":
        content = {"today_products": [product_out(st, p, req) for sid in follows for p in products(st, sid, date, {"stuff"})]}
    elif name == "coupons":
        content = {"coupons": [product_out(st, p, req, ctx) for sid in follows for p in products(st, sid, date, COUPON_TYPES)]}
    elif name == "new_publish_shops":
        fresh = [s for _, s in near_shops(st, where(st, ctx)) if s.get("published") and
                 (now() - moment(s["published"])).days <= 30]
        content = {"shops": [{"id": s["id"], "name": s["name"], "icon": s.get("logo"), "chain_name": s["chain_name"]}
                             for s in fresh]}
    else:
        content = {"recipes": [calendar_item(st, c) for c in st.data["recipe_calendar"] if day_of(c["date"]) >= date]}
    return Response(200, {"section_type": name + "_" + version, "name": name, "version": version, "content": content})


# --- my areas ---

def nearest_area(st, pos):
    return min(st.data["areas"], key=lambda a: distance(pos, (a["latitude"], a["longitude"])))


def polygon(area):
    return {k: area[k] for k in ("id", "pref_name", "city_name", "small_area_name")}


def my_areas(st, req, ctx):
    est = ctx.o["estimated_area"]
    estimated = None
    if est:
        area = next(a for a in st.data["areas"] if a["id"] == est["area_id"])
        estimated = {"location": {"latitude": est["latitude"], "longitude": est["longitude"]},
                     "small_area_polygon": polygon(area)}
    return Response(200, {"user_my_areas": ctx.o["my_areas"], "estimated_my_area": estimated})


def register_estimated_area(st, req, ctx):
    pos = position(req)
    area = nearest_area(st, pos)
    old = ctx.o["estimated_area"]
    ctx.o["estimated_area"] = {"area_id": area["id"], "latitude": pos[0], "longitude": pos[1]}
    changed = old is None or old["area_id"] != area["id"]
    return Response(201 if changed else 200, {"small_area_polygon_id": str(area["id"])})


def register_user_area(st, req, ctx):
    pos = position(req)
    if len(ctx.o["my_areas"]) >= 3:
        fail(422, 39, "too many my areas")
    area = nearest_area(st, pos)
    entry = {"id": st.next_id("myarea"), "location": {"latitude": pos[0], "longitude": pos[1]},
             "name": area["small_area_name"], "priority": len(ctx.o["my_areas"]) + 1, "small_area_polygon": polygon(area)}
    ctx.o["my_areas"].append(entry)
    return Response(201, entry)


# --- push notifications ---

def default_settings():
    week = {d: True for d in WEEK}
    return {"morning": dict(week), "evening": dict(week), "night": dict(week),
            "segmented_delivery_coupon": {"everyday": True}, "shop_promotion": {"everyday": True},
            "watch_list": {"everyday": True}, "announcement": {"everyday": True}}


def register_push_token(st, req, ctx):
    token = req.query.get("notification_token")
    if not token:
        fail(400, 1, "notification_token is required")
    found = next((t for t in st.s["push_tokens"] if t["token"] == token), None)
    if found is not None:
        if found["owner"] != ctx.owner and not (ctx.user and found["owner"].startswith("g:")):
            return Response(409, {"status_code": 409, "error_code": 0, "error": "token held by another caller",
                                  "user_message": None})
        found["version_code"] = req.query.get("version_code")
        return Response(200, {"id": found["id"]})
    entry = {"id": st.next_id("push_token"), "token": token, "owner": ctx.owner,
             "version_code": req.query.get("version_code"), "settings": default_settings()}
    st.s["push_tokens"].append(entry)
    return Response(201, {"id": entry["id"]})


def push_token_of(st, ctx, tid=None):
    mine = [t for t in st.s["push_tokens"] if t["owner"] == ctx.owner and (tid is None or t["id"] == int(tid))]
    if not mine:
        fail(404, 0, "no push token")
    return mine[-1]


def push_settings(st, req, ctx, tid=None):
    if ctx.user is None and not any(t["owner"] == ctx.owner for t in st.s["push_tokens"]):
        # a guest's settings are its own until it registers a push token (the walkthrough sets them first)
        settings = ctx.o.setdefault("push_settings", default_settings())
    else:
        settings = push_token_of(st, ctx, tid)["settings"]
    if req.method == "GET":
        if ctx.user is not None:
            return Response(200, {"configurations": settings})
        return Response(200, {"configurations": {"android_zenvera": settings, "ios_zenvera": default_settings()}})
    key = NOTIFICATIONS.get(req.query.get("notification", ""))
    if key is None:
        fail(400, 1, "unknown notification")
    for day in ("everyday",) + WEEK:
        if day in req.query and day in settings[key]:
            settings[key][day] = req.query[day] == "true"
    return Response(204)


# --- watch items (leaflet compare) ---

def category_out(st, cid):
    return next(dict(c) for c in st.data["watch_categories"] if c["id"] == cid)


def watch_item_out(st, item):
    return dict(item, watch_category=category_out(st, item["_category"]))


def watch_item_of(st, wid):
    item = next((w for w in st.data["watch_items"] if w["id"] == int(wid)), None)
    if item is None:
        fail(404, 0, "unknown watch item %s" % wid)
    return item


@auth
def watch_categories(st, req):
    return Response(200, [dict(c, watch_items=[watch_item_out(st, w) for w in st.data["watch_items"]
                                               if w["_category"] == c["id"]]) for c in st.data["watch_categories"]])


def watch_items(st, req, ctx):
    if req.method == "POST":
        ctx.o["watch_items"] = [watch_item_of(st, v)["id"] for k, v in req.pairs if k == "watch_item_ids[]"]
        return Response(201, {"watch_item_ids": ctx.o["watch_items"]})
    return Response(200, [watch_item_out(st, watch_item_of(st, w)) for w in ctx.o["watch_items"]])


def leaflet_products_for(st, ctx, wid):
    date, follows = today(), set(followed_ids(ctx))
    out = []
    for lp in st.data["leaflet_products"]:
        leaflet = product_of(st, lp["_leaflet"])
        if lp["_watch_item"] == wid and leaflet["_shop"] in follows and valid(leaflet, date):
            out.append((lp, leaflet))
    return out


def leaflet_product_out(st, req, lp, leaflet):
    page = leaflet["media"]["url"]
    return {"id": lp["id"], "product_name": lp["product_name"], "rect": lp["rect"],
            "media": {"large": page, "medium": page, "small": page, "overcrop_image": page},
            "shop": shop_out(st, st.shops[leaflet["_shop"]], req), "leaflet_id": leaflet["id"],
            "leaflet_started_on": leaflet["start_date"], "leaflet_ended_on": leaflet["end_date"],
            "analysis_image_size": [300, 420], "including_tax_price": lp["price"],
            "excluding_tax_price": round(lp["price"] / 1.08)}


def watch_counts(st, req, ctx):
    return Response(200, [{"leaflet_product_counts": len(leaflet_products_for(st, ctx, w)),
                           "watch_item": watch_item_out(st, watch_item_of(st, w))} for w in ctx.o["watch_items"]])


def all_watch_counts(st, req, ctx):
    items = st.data["watch_items"]
    return Response(200, {"watch_item_with_leaflet_product_counts": [
        {"leaflet_product_counts": len(leaflet_products_for(st, ctx, w["id"])), "watch_item": watch_item_out(st, w)}
        for w in items],
        "regular_product_watch_item_orders": [w["id"] for w in items if w["regular_product_flag"]],
        "seasonal_watch_item_orders": [w["id"] for w in items if not w["regular_product_flag"]]})


def watch_leaflet_products(st, req, ctx):
    wid = watch_item_of(st, num(req, "watch_item_ids"))["id"]
    return Response(200, [leaflet_product_out(st, req, lp, leaflet) for lp, leaflet in leaflet_products_for(st, ctx, wid)])


# --- recipes ---

def recipe_of(st, rid):
    r = next((r for r in st.data["recipes"] if r["id"] == int(rid)), None)
    if r is None:
        fail(404, 0, "unknown recipe %s" % rid)
    return r


def tag_of(st, tid):
    return next(t for t in st.data["ingredient_tags"] if t["id"] == tid)


def recipe_tags(r):
    return [i["recipe_ingredient_tag_id"] for i in r["ingredients"] if i.get("recipe_ingredient_tag_id")]


def calendar_item(st, c):
    return dict(c, recipe=recipe_of(st, c["_recipe"]))


@auth
def recipe(st, req, rid):
    return Response(200, recipe_of(st, rid))


@auth
def recipes(st, req):
    wanted = ids(req, "recipe_ids")
    works = ids(req, "recipe_work_ids")
    return Response(200, [r for r in st.data["recipes"] if str(r["id"]) in wanted or str(r.get("_work_id")) in works])


def recipe_detail(st, req, shop_id, r):
    tags = set(recipe_tags(r))
    found = [p for p in products(st, shop_id, today(), {"stuff"}) if tags & set(p.get("_tags", []))]
    return {"recipe": r, "products": [product_out(st, p, req) for p in found]}


@auth
def shop_recipes(st, req, shop_id):
    shop_id = shop_of(st, shop_id)["id"]
    return Response(200, [recipe_detail(st, req, shop_id, r) for r in st.data["recipes"] if shop_id in r["_shops"]])


@auth
def shop_recipe(st, req, shop_id, rid):
    shop_id, r = shop_of(st, shop_id)["id"], recipe_of(st, rid)
    if shop_id not in r["_shops"]:
        fail(404, 0, "recipe not offered by this shop")
    return Response(200, recipe_detail(st, req, shop_id, r))


@auth
def calendar_recipes(st, req):
    base = dt.date.fromisoformat(req.query.get("base_date") or today().isoformat())
    reverse = req.query.get("orders") == "-date"
    found = sorted((c for c in st.data["recipe_calendar"] if (day_of(c["date"]) <= base if reverse else day_of(c["date"]) >= base)),
                   key=lambda c: day_of(c["date"]), reverse=reverse)
    return Response(200, [calendar_item(st, c) for c in found[:int(num(req, "count", 10))]])


def recipe_ingredient_tags(st, req, ctx):
    return Response(200, [tag_of(st, t) for t in recipe_tags(recipe_of(st, num(req, "recipe_id")))])


def tag_products(st, req, ctx, tag_ids, prior_shop=None, prior_tag=None):
    shop_ids = followed_ids(ctx) + ([prior_shop] if prior_shop and prior_shop not in followed_ids(ctx) else [])
    if prior_tag in tag_ids:
        tag_ids = [prior_tag] + [t for t in tag_ids if t != prior_tag]
    date = today()
    return [{"recipe_ingredient_tag": tag_of(st, t),
             "products": [product_out(st, p, req) for sid in shop_ids for p in products(st, sid, date, {"stuff"})
                          if t in p.get("_tags", [])]} for t in tag_ids]


def recipe_tag_products(st, req, ctx):
    r = recipe_of(st, num(req, "recipe_id"))
    prior_shop = req.query.get("including_prior_shop_id")
    prior_tag = req.query.get("prior_ingredient_tag_id")
    return Response(200, tag_products(st, req, ctx, recipe_tags(r), int(prior_shop) if prior_shop else None,
                                      int(prior_tag) if prior_tag else None))


def campaign_products(st, req, ctx):
    campaign = int(num(req, "campaign_id"))
    return Response(200, [product_out(st, p, req) for p in st.data["products"] if p.get("_campaign") == campaign])


def suggested_recipes(st, req, ctx):
    themes = {int(t) for t in ids(req, "suggested_recipe_theme_tag_ids")}
    excluded = set(ctx.o["exclude_tags"])
    found = [r for r in st.data["recipes"] if (not themes or themes & set(r["_themes"])) and not excluded & set(recipe_tags(r))]
    return Response(200, [{"recipe": r, "recipe_ingredient_tag_products": tag_products(st, req, ctx, recipe_tags(r))}
                          for r in found])


def exclude_tags(st, req, ctx):
    if req.method == "POST":
        for t in (req.form().get("ingredient_tag_ids") or "").split(","):
            if t and int(t) not in ctx.o["exclude_tags"]:
                tag_of_checked(st, int(t))
                ctx.o["exclude_tags"].append(int(t))
        return Response(201, [tag_of(st, t) for t in ctx.o["exclude_tags"]])
    return Response(200, [tag_of(st, t) for t in ctx.o["exclude_tags"]])


def tag_of_checked(st, tid):
    if not any(t["id"] == tid for t in st.data["ingredient_tags"]):
        fail(404, 0, "unknown ingredient tag %d" % tid)


def delete_exclude_tag(st, req, ctx, tid):
    if int(tid) not in ctx.o["exclude_tags"]:
        fail(404, 0, "tag not excluded")
    ctx.o["exclude_tags"].remove(int(tid))
    return Response(204)


@auth
def search_tags(st, req):
    keyword = req.query.get("keyword", "")
    return Response(200, [t for t in st.data["ingredient_tags"] if keyword and keyword in t["name"]])


def recommend_lists(st, req, ctx):
    pos = position(req) if req.query.get("latitude") else where(st, ctx)
    near = [shop_out(st, s, req) for _, s in near_shops(st, pos, 10000)] if pos else []
    shops = {"pickup": near[:1], "normal": near[1:6]} if near else None
    return Response(200, [dict(r, recommend_list_shops=shops) for r in st.data["recommend_lists"]])


# --- user account ---

def profile(st, req, ctx):
    if req.method == "GET":
        return Response(200, user_entity(ctx.user)["profile"])
    form = req.form()
    p = ctx.user["profile"]
    for key in ("name", "description", "zip"):
        if key in form:
            p[key] = form[key]
    if form.get("photo"):
        p["photo"] = "%d-%d" % (ctx.user["id"], st.next_id("photo"))
    return Response(200, user_entity(ctx.user)["profile"])


def delete_photo(st, req, ctx):
    ctx.user["profile"].pop("photo", None)
    return Response(204)


def delete_user(st, req, ctx):
    uid = str(ctx.user["id"])
    del st.s["users"][uid]
    st.s["owners"].pop(ctx.owner, None)
    st.s["push_tokens"] = [t for t in st.s["push_tokens"] if t["owner"] != ctx.owner]
    st.revoke_owner(uid)
    return Response(204)


def credentials(st, req, ctx):
    if req.method == "GET":
        email = ctx.user.get("email")
        return Response(200, [{"type": "email", "value": email}] if email else [])
    form = req.form()
    email = (form.get("secure_email") or "").strip().lower()
    if form.get("type") != "change_email" or not valid_email(email):
        fail(400, 21, "email is not valid")
    if email_taken(st, email):
        fail(422, 20, "email already registered")
    ctx.user["email"] = email
    return Response(201, [{"type": "email", "value": email}])


def change_password(st, req, ctx):
    body = req.json() or {}
    if not check_password(body.get("secure_old_password", ""), ctx.user.get("password")):
        fail(400, 23, "current password is wrong")
    new = body.get("secure_new_password") or ""
    if len(new) < 8 or new != body.get("secure_new_password_confirmation"):
        fail(400, 22, "password too short or confirmation differs")
    ctx.user["password"] = hash_password(new)
    return Response(204)


def login_ability(st, req, ctx):
    return Response(200, {"can_email_login": bool(ctx.user.get("email") and ctx.user.get("password"))})


def shop_now_setting(st, req, ctx):
    if req.method == "GET":
        if ctx.user.get("shop_now_setting") is None:
            fail(404, 0, "no shop now setting")
        return Response(200, ctx.user["shop_now_setting"])
    icon = (req.json() or {}).get("icon_id")
    if not isinstance(icon, int):
        fail(400, 1, "icon_id is required")
    ctx.user["shop_now_setting"] = {"icon_id": icon}
    return Response(201, ctx.user["shop_now_setting"])


def transcribe_guest(st, req, ctx):
    body = req.json() or {}
    token = next((t for t in st.s["push_tokens"] if t["id"] == body.get("push_notification_token_id")
                  and t["owner"].startswith("g:")), None)
    source = token["owner"] if token else ("g:" + req.header("Device-Guest-Token")
                                            if req.header("Device-Guest-Token") in st.s["guests"] else None)
    if source is None:
        return Response(204)
    transcribe(st, source, ctx.owner)
    if token:
        token["owner"] = ctx.owner
    return Response(201, {"transcribed_from": source.split(":", 1)[0]})


def suggestion(st, req):
    record = st.bearer(req)
    body = req.json() or {}
    if not (body.get("message") or "").strip() or not body.get("category"):
        fail(400, 1, "category and message are required")
    entry = dict(body, id=st.next_id("suggestion"), owner=record["owner"], created_at=now().isoformat())
    st.s["suggestions"].append(entry)
    return Response(201, {"id": entry["id"]})


OWNER_ROUTES = [
    ("GET", r"shop_subscriptions", list_follows, None),
    ("POST", r"shop_subscriptions", follow, None),
    ("DELETE", r"shop_subscriptions/(\d+)", unfollow, None),
    ("POST", r"shop_subscriptions_by_chain", follow_chain, None),
    ("POST", r"recommended_shop_subscriptions", recommended_follows, "guest"),
    ("GET", r"interested_shops", interested, None),
    ("POST", r"interested_shops", set_interested, None),
    ("GET", r"geo_based_recommended_shops", geo_recommended, None),
    ("GET", r"updated_shops", updated_shops, None),
    ("GET", r"updated_priority_office_shops", lambda st, r, c: updated_nearby(st, r, c, "shop_count"), None),
    ("GET", r"updated_recommended_shops", lambda st, r, c: updated_nearby(st, r, c, "top_priority_count"), None),
    ("GET", r"today_products", today_products, None),
    ("GET", r"near_shops_related_products", lambda st, r, c: nearby_products(st, r, c, False), None),
    ("GET", r"near_shops_same_category_products", lambda st, r, c: nearby_products(st, r, c, True), None),
    ("GET", r"user_location_coupons/(new_arrivals|restricted_business_categories|recommended_chain_shops)",
     coupon_shops, None),
    ("GET", r"coupons", recommended_coupons, None),
    ("GET", r"coupons/([^/]+)/related_coupons", related_coupons, None),
    ("GET", r"usable_coupons", usable_coupons, None),
    ("GET", r"segmented_delivery_coupons", kind_coupons("segmented"), None),
    ("GET", r"segmented_delivery_coupons/([^/]+)", kind_coupon("segmented"), None),
    ("GET", r"selected_segmented_delivery_coupons", selected_kind("segmented", "segmented_delivery_coupon_ids"), None),
    ("POST", r"segmented_delivery_coupon_uses", use_coupon("segmented", "segmented_delivery_coupon_id"), None),
    ("GET", r"garapon_coupons", kind_coupons("garapon"), None),
    ("GET", r"garapon_coupons/([^/]+)", kind_coupon("garapon"), None),
    ("GET", r"selected_garapon_coupons", selected_kind("garapon", "garapon_coupon_ids"), None),
    ("POST", r"garapon_coupon_uses", use_coupon("garapon", "garapon_coupon_product_id"), None),
    ("GET", r"top/definition", top_definition, None),
    ("GET", r"top/sections/(v\d)/([a-z_]+)", top_section, None),
    ("GET", r"advertisements", ad_network_info, None),
    ("GET", r"advertisement_targeting_data", user_ad_targeting, None),
    ("GET", r"advertisement_popup_promotions", popup_promotions, None),
    ("GET", r"contents", contents, None),
    ("GET", r"shop_area_targeting_leaflet_contents", area_targeting_leaflets, None),
    ("GET", r"information_notifications", information_notifications, None),
    ("GET", r"webview_tabs", webview_tabs, None),
    ("GET", r"recommend_lists", recommend_lists, None),
    ("GET", r"myareas", my_areas, None),
    ("POST", r"walkthrough_myarea/registrations", register_estimated_area, "guest"),
    ("POST", r"user_myareas/registrations", register_user_area, None),
    ("POST", r"push_notification_tokens", register_push_token, None),
    ("GET", r"push_settings", push_settings, "guest"),
    ("PUT", r"push_settings", push_settings, "guest"),
    ("GET", r"push_notification_tokens/(\d+)/settings", push_settings, "user"),
    ("PUT", r"push_notification_tokens/(\d+)/settings", push_settings, "user"),
    ("GET", r"watch_items", watch_items, None),
    ("POST", r"watch_items", watch_items, None),
    ("GET", r"watch_item_with_leaflet_product_counts", watch_counts, None),
    ("GET", r"watch_item_with_all_leaflet_product_counts", all_watch_counts, None),
    ("GET", r"watch_item_leaflet_products", watch_leaflet_products, None),
    ("GET", r"recipe_ingredient_tags", recipe_ingredient_tags, None),
    ("GET", r"recipe_ingredient_tag_products", recipe_tag_products, None),
    ("GET", r"tieup_recipe_campaign_related_products", campaign_products, None),
    ("GET", r"suggested_recipes", suggested_recipes, None),
    ("GET", r"exclude_ingredient_tags", exclude_tags, None),
    ("POST", r"exclude_ingredient_tags", exclude_tags, None),
    ("DELETE", r"exclude_ingredient_tags/(\d+)", delete_exclude_tag, None),
    ("GET", r"profile", profile, "user"),
    ("POST", r"profile", profile, "user"),
    ("PUT", r"profile", profile, "user"),
    ("DELETE", r"profile/photo", delete_photo, "user"),
    ("DELETE", r"", delete_user, "user"),
    ("GET", r"credentials", credentials, "user"),
    ("POST", r"credentials", credentials, "user"),
    ("PUT", r"credentials/email", change_password, "user"),
    ("GET", r"has_login_ability", login_ability, "user"),
    ("GET", r"shop_now_setting", shop_now_setting, "user"),
    ("POST", r"shop_now_setting", shop_now_setting, "user"),
    ("POST", r"related_resource_transcribes(?:_with_login)?", transcribe_guest, "user"),
]

S = r"/v1/bargain_shops/(\d+)"
ROUTES = [
    ("POST", r"/v1/device_guests", create_device_guest),
    ("GET", r"/v1/me", me),
    ("GET", r"/v1/zenvera_users", users_by_name),
    ("POST", r"/v1/zenvera_users", create_user),
    ("POST", r"/v1/zenvera_users/email_availability", email_availability),
    ("GET", r"/v1/bargain_surround_shops", surround_shops),
    ("GET", r"/v1/bargain_shops", shops),
    ("GET", S, shop),
    ("GET", S + r"/bargain_products", shop_products),
    ("GET", S + r"/bargain_products/([^/]+)", shop_product),
    ("GET", S + r"/product_corners", corners),
    ("GET", S + r"/product_corners/([^/]+)/products", corner),
    ("GET", S + r"/image_announcements", announcements),
    ("GET", S + r"/image_announcements/(\d+)", announcement),
    ("GET", S + r"/commercial_videos", shop_videos),
    ("GET", S + r"/event_opening_hour", opening_hours),
    ("GET", S + r"/shop_event_dates", shop_events),
    ("GET", S + r"/recruitments", shop_list("recruitments")),
    ("GET", S + r"/grouped_reservation_links", shop_list("reservation_links")),
    ("GET", S + r"/official_links", shop_list("official_links")),
    ("GET", S + r"/booklets", shop_list("booklets", only_live=True)),
    ("GET", S + r"/on_the_way_shops", on_the_way),
    ("GET", S + r"/advertisement_targeting_data", shop_ad_targeting),
    ("GET", S + r"/recipes", shop_recipes),
    ("GET", S + r"/recipes/(\d+)", shop_recipe),
    ("GET", r"/v1/bargain_search_chain_completion_keywords", chain_keywords),
    ("GET", r"/v1/bargain_commercial_videos/(\d+)", video_products),
    ("GET", r"/v1/advertisement_slots", ad_slots),
    ("GET", r"/v1/bargain_selected_coupons", selected_coupons),
    ("GET", r"/v1/watch_item_with_categories", watch_categories),
    ("GET", r"/v1/bargain_recipes", recipes),
    ("GET", r"/v1/bargain_recipes/(\d+)", recipe),
    ("GET", r"/v1/bargain_recommended_calendar_recipe_recommendations", calendar_recipes),
    ("GET", r"/v1/bargain_ingredient_tags", search_tags),
    ("POST", r"/v1/suggestions", suggestion),
] + [(m, r"/v([12])/(?:zenvera_users/(\d+)|device_guests/([^/]+))(?:/(.*))?", owner_route)
     for m in ("GET", "POST", "PUT", "DELETE")]
