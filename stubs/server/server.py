#!/usr/bin/env python3
"""Stand-in server: a small local replacement for the app's servers, not the real services.

It stands for the backyard API (/v1, /v2), its auth host (/oauth/token), the activity-log host
"logend" (/v1/activity_logs), the LAM ad host (/{organization_id}/{unit_key}), the ValneRio beacon
SDK server (/bbsdkapi/v1/...) and the SwitchSmile SDK server (/v1/ssbp/...), all on one loopback
port, routed by path. It keeps state: the shipped data file (shops, leaflets, products, coupons,
recipes, ...) plus what the app sends (device guests, tokens, users, follows, push settings, ...),
and computes every answer from that state and the request. Pictures are placeholder PNGs of one
solid shape. The SDK licence checks (ValneRio auth_apikey, SwitchSmile device authorization)
always refuse.

    python3 stubs/server/server.py --port 8080 [--state /tmp/standin-state.json]

Standard library only.
"""
import argparse
import hashlib
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import traceback
import zlib
from email.parser import BytesParser
from email.policy import default as email_policy
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
sys.dont_write_bytecode = True
KEEP = 2000  # logs kept per kind


class ApiError(Exception):
    """An error answer: backyard error JSON {status_code, error_code, error, user_message}."""

    def __init__(self, status, code=0, message="", body=None):
        super().__init__(message)
        self.status, self.code, self.message, self.body = status, code, message, body


def fail(status, code=0, message=""):
    raise ApiError(status, code, message)


class Response:
    def __init__(self, status=200, body=None, content_type=None, headers=None):
        self.status, self.body, self.content_type, self.headers = status, body, content_type, headers or {}


class Request:
    def __init__(self, method, raw_path, headers, body):
        url = urlsplit(raw_path)
        self.method, self.path, self.headers, self.body = method, url.path, headers, body
        self.pairs = parse_qsl(url.query, keep_blank_values=True)
        self.query = dict(self.pairs)

    def header(self, name):
        return self.headers.get(name)

    def json(self):
        try:
            return json.loads(self.body.decode("utf-8") or "null")
        except ValueError:
            fail(400, 1, "malformed JSON body")

    def form(self):
        """A form body (urlencoded or multipart) as a dict; files as bytes."""
        ctype = self.headers.get("Content-Type", "")
        if ctype.startswith("multipart/"):
            msg = BytesParser(policy=email_policy).parsebytes(
                b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + self.body)
            out = {}
            for part in msg.iter_parts():
                name = part.get_param("name", header="content-disposition")
                if part.get_filename() is not None:
                    out[name] = part.get_payload(decode=True)
                else:
                    out[name] = part.get_payload(decode=True).decode(part.get_content_charset("utf-8"), "replace").strip()
            return out
        return dict(parse_qsl(self.body.decode("utf-8"), keep_blank_values=True))


class State:
    """The shipped data plus the state the app builds; saved to a JSON file when one is set."""

    def __init__(self, data_path, state_path, token_ttl, client_id, client_secret):
        with open(data_path, encoding="utf-8") as f:
            self.data = json.load(f)
        self.state_path, self.token_ttl = state_path, token_ttl
        self.client_id, self.client_secret = client_id, client_secret
        self.lock = threading.RLock()
        self.s = {"seq": {}, "guests": {}, "tokens": {}, "refresh": {}, "users": {}, "owners": {},
                  "push_tokens": [], "suggestions": [], "activity_logs": [], "lam": {}, "sdk": {}}
        if state_path and os.path.exists(state_path):
            with open(state_path, encoding="utf-8") as f:
                self.s.update(json.load(f))
        self.shops = {s["id"]: s for s in self.data["shops"]}

    def next_id(self, kind, start=1):
        n = self.s["seq"].get(kind, start - 1) + 1
        self.s["seq"][kind] = n
        return n

    def save(self):
        if self.state_path:
            tmp = self.state_path + ".tmp"
            with open(tmp, "w", encoding="utf-8") as f:
                json.dump(self.s, f)
            os.replace(tmp, self.state_path)

    # --- tokens (auth host) ---

    def issue_token(self, owner, scope, with_refresh):
        access = secrets.token_hex(24)
        refresh = secrets.token_hex(24) if with_refresh else ""
        self.s["tokens"][access] = {"owner": owner, "scope": scope, "expires_at": time.time() + self.token_ttl,
                                    "refresh": refresh}
        if refresh:
            self.s["refresh"][refresh] = {"owner": owner, "scope": scope, "access": access}
        return {"access_token": access, "refresh_token": refresh, "resource_owner_id": owner or "",
                "token_type": "Bearer", "expires_in": self.token_ttl, "scope": scope,
                "created_at": int(time.time())}

    def revoke_owner(self, owner):
        for table in ("tokens", "refresh"):
            for key in [k for k, v in self.s[table].items() if v["owner"] == owner]:
                del self.s[table][key]

    def bearer(self, req):
        """The token record the request carries; 401 when it is missing, unknown or expired."""
        auth = req.header("Authorization") or ""
        if not auth.startswith("Bearer "):
            fail(401, 1, "access token missing")
        record = self.s["tokens"].get(auth[len("Bearer "):].strip())
        if record is None:
            fail(401, 2, "access token unknown or revoked")
        if record["expires_at"] < time.time():
            fail(401, 3, "access token expired")
        return record


def hash_password(password, salt=None):
    salt = salt or secrets.token_hex(8)
    return salt + "$" + hashlib.pbkdf2_hmac("sha256", password.encode(), salt.encode(), 20000).hex()


def check_password(password, stored):
    return bool(stored) and hash_password(password, stored.split("$", 1)[0]) == stored


def oauth_token(st, req):
    """POST /oauth/token: client_credentials (anonymous), password and refresh_token grants."""
    form = req.form()
    if form.get("client_id") != st.client_id or form.get("client_secret") != st.client_secret:
        return Response(401, {"error": "invalid_client"})
    grant, scope = form.get("grant_type"), form.get("scope", "")
    if grant == "client_credentials":
        return Response(200, st.issue_token(None, scope, False))
    if grant == "password":
        email = (form.get("username") or "").strip().lower()
        user = next((u for u in st.s["users"].values() if u.get("email") == email), None)
        if user is None or not check_password(form.get("password", ""), user.get("password")):
            return Response(401, {"error": "invalid_grant", "error_description": "wrong email or password"})
        return Response(200, st.issue_token(str(user["id"]), scope, True))
    if grant == "refresh_token":
        old = st.s["refresh"].pop(form.get("refresh_token", ""), None)
        if old is None:
            return Response(401, {"error": "invalid_grant", "error_description": "refresh token revoked"})
        st.s["tokens"].pop(old["access"], None)  # the old pair is revoked by the refresh
        return Response(200, st.issue_token(old["owner"], old["scope"], True))
    return Response(400, {"error": "unsupported_grant_type"})


def activity_logs(st, req):
    """POST /v1/activity_logs (logend): {table_name, logs[], sending_time} → 201."""
    body = req.json()
    if not isinstance(body, dict) or not isinstance(body.get("table_name"), str) \
            or not isinstance(body.get("logs"), list):
        fail(400, 1, "table_name and logs are required")
    logs = st.s["activity_logs"]
    logs += [{"table_name": body["table_name"], "log": log, "sending_time": body.get("sending_time")} for log in body["logs"]]
    del logs[:-KEEP]
    return Response(201, {"accepted": len(body["logs"])})


def lam_fetch(st, req, organization_id, unit_key):
    """POST /{organization_id}/{unit_key} (LAM ad host): creatives of the unit by name, up to limit."""
    form = req.form()
    unit = next((u for u in st.data["ads"]["lam_units"]
                 if u["organization_id"] == int(organization_id) and u["unit_key"] == unit_key), None)
    if unit is None:
        fail(404, 0, "unknown ad unit")
    names = [v for k, v in sorted(form.items()) if k.startswith("json_creative_name[")]
    limit = int(form.get("limit") or 1)
    picked = [c for c in unit["creatives"] if not names or c["json_creative_name"] in names][:limit]
    results = []
    for c in picked:
        creative = dict(c)
        creative["content"] = dict(c["content"], frequency_count_request={
            "url": "/lam_frequency/%s" % c["id"], "body": json.dumps({"creative_id": c["id"]})})
        results.append({"id": c["id"], "creative_type": "json", "json_creative": creative})
    return Response(200, {"status": 200, "result_length": len(results), "results": results})


def lam_frequency(st, req, creative_id):
    """POST /lam_frequency/{id}: the frequency count the app reports for a shown creative."""
    counts = st.s["lam"]
    counts[creative_id] = counts.get(creative_id, 0) + 1
    return Response(200, {"count": counts[creative_id]})


_png_cache = {}


def placeholder_png(path):
    """A PNG of one solid shape (a disc) on a plain ground, coloured from the path."""
    if path in _png_cache:
        return _png_cache[path]
    kind = path.split("/")[2] if path.count("/") >= 2 else ""
    w, h = {"leaflet": (300, 420), "logo": (96, 96), "cover": (320, 160)}.get(kind, (200, 200))
    d = hashlib.md5(path.encode()).digest()
    ground = (235, 235, 235)
    shape = (40 + d[0] % 150, 40 + d[1] % 150, 40 + d[2] % 150)
    r2 = (min(w, h) * 0.35) ** 2
    rows = []
    for y in range(h):
        row = bytearray(b"\x00")
        for x in range(w):
            row += bytes(shape if (x - w / 2) ** 2 + (y - h / 2) ** 2 <= r2 else ground)
        rows.append(bytes(row))

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data))
    png = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b"")
    _png_cache[path] = png
    return png


def images(st, req):
    return Response(200, placeholder_png(req.path), "image/png")


def make_routes():
    import backyard
    import sdk
    return [
        ("POST", r"/oauth/token", oauth_token),
        ("POST", r"/v1/activity_logs", activity_logs),
        ("POST", r"/(\d+)/([^/]+)", lam_fetch),
        ("POST", r"/lam_frequency/([^/]+)", lam_frequency),
        ("GET", r"/images/.+", images),
    ] + sdk.ROUTES + backyard.ROUTES


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    state = None
    routes = []

    def log_message(self, fmt, *args):
        if os.environ.get("STANDIN_LOG"):
            sys.stderr.write("standin: " + fmt % args + "\n")

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            out = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    self.rfile.readline()
                    return out
                out += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def handle_any(self):
        import backyard
        req = Request(self.command, self.path, self.headers, self.read_body())
        st = self.state
        try:
            for method, pattern, func in self.routes:
                m = re.fullmatch(pattern, req.path)
                if m and method == req.method:
                    with st.lock:
                        resp = func(st, req, *m.groups())
                        if isinstance(resp.body, (dict, list)):  # to the wire form while the state is locked
                            resp.body = backyard.render(resp.body, self.scheme + "://" + (self.headers.get("Host") or "127.0.0.1"))
                        if req.method != "GET":
                            st.save()
                    break
            else:
                fail(404, 0, "no such endpoint: %s %s" % (req.method, req.path))
        except ApiError as e:
            body = e.body if e.body is not None else {
                "status_code": e.status, "error_code": e.code, "error": e.message, "user_message": None}
            resp = Response(e.status, body)
        except Exception:  # a fault of the stand-in itself: answer 500 and show it
            traceback.print_exc()
            resp = Response(500, {"status_code": 500, "error_code": 0, "error": "stand-in fault", "user_message": None})
        self.send(resp)

    def send(self, resp):
        body, ctype = resp.body, resp.content_type
        if body is None:
            data = b""
        elif isinstance(body, (bytes, bytearray)):
            data = bytes(body)
        elif isinstance(body, str) and ctype:
            data = body.encode("utf-8")
        else:
            data = json.dumps(body, ensure_ascii=False).encode("utf-8")
            ctype = "application/json; charset=utf-8"
        self.send_response(resp.status)
        if resp.status != 204:
            self.send_header("Content-Type", ctype or "application/json; charset=utf-8")
            self.send_header("Content-Length", str(len(data)))
        for k, v in resp.headers.items():
            self.send_header(k, v)
        self.end_headers()
        if resp.status != 204 and self.command != "HEAD":
            self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = handle_any


def main(argv=None):
    env = os.environ.get
    p = argparse.ArgumentParser(description="Stand-in for the app's servers (loopback only).")
    p.add_argument("--port", type=int, default=int(env("STANDIN_PORT", "8080")),
                   help="port on 127.0.0.1 (0 picks a free one; env STANDIN_PORT)")
    p.add_argument("--data", default=env("STANDIN_DATA", os.path.join(HERE, "data.json")))
    p.add_argument("--state", default=env("STANDIN_STATE"), help="JSON file the state is kept in")
    p.add_argument("--token-ttl", type=int, default=int(env("STANDIN_TOKEN_TTL", "7200")),
                   help="access token lifetime in seconds")
    p.add_argument("--client-id", default=env("STANDIN_CLIENT_ID", "bargain-android"))
    p.add_argument("--client-secret", default=env("STANDIN_CLIENT_SECRET", "bargain-android-secret"))
    p.add_argument("--max-follows", type=int, default=int(env("STANDIN_MAX_FOLLOWS", "50")),
                   help="shops one owner may follow before the server refuses another")
    p.add_argument("--cert", default=env("STANDIN_CERT"), help="PEM certificate: serve HTTPS (with --key)")
    p.add_argument("--key", default=env("STANDIN_KEY"), help="PEM private key of --cert")
    a = p.parse_args(argv)
    import backyard
    backyard.MAX_FOLLOWS = a.max_follows
    Handler.state = State(a.data, a.state, a.token_ttl, a.client_id, a.client_secret)
    Handler.routes = make_routes()
    server = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    server.daemon_threads = True
    Handler.scheme = "http"
    if a.cert:
        import ssl
        tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        tls.load_cert_chain(a.cert, a.key)
        # the handshake happens in the request's own thread, so a client that stalls in it stops no other
        server.socket = tls.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
        Handler.scheme = "https"
    print("stand-in server listening on %s://127.0.0.1:%d" % (Handler.scheme, server.server_address[1]), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    import server  # run as the module "server", so backyard.py and sdk.py share its classes
    server.main()
