/*
 * Stub loyalty server: a small working stand-in for the loyalty service that the app reaches
 * through api.TecmarkService, which cannot be reached here. Plain JDK HTTP server with gson. It
 * binds a free loopback port, keeps its state in memory, seeded from stubs/server/loyalty-data.json,
 * and serves every TecmarkService method at its verb, path and headers. Every answer is HTTP 200
 * with {"success": true|false, "message": ...} plus the call's own keys, as APIUtils reads it.
 */
package com.elranor.tecmark.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public class StubLoyaltyServer {

    public static final Path DATA_FILE = Paths.get("stubs", "server", "loyalty-data.json");
    private static final String EXPIRES_AFTER = "86400";

    private final String clientKey;
    private final String clientSecret;
    private final JsonObject data;
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final Set<String> deviceTokens = new HashSet<>();
    private final Map<String, JsonObject> loginTokens = new HashMap<>();
    private final Map<String, String[]> programTokens = new HashMap<>();
    private final Map<String, JsonObject> resetTokens = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private HttpServer server;
    private volatile long delayMillis;

    public StubLoyaltyServer(Path dataFile, String clientKey, String clientSecret) throws IOException {
        this.clientKey = clientKey;
        this.clientSecret = clientSecret;
        this.data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        route("POST api/token", this::deviceToken);
        route("POST api/login", this::login);
        route("POST api/login/oauth", this::loginOAuth);
        route("POST api/enroll", this::enroll);
        route("POST api/password/forgot", this::forgotPassword);
        route("POST api/password/reset", this::resetPassword);
        route("POST api/password/change", this::changePassword);
        route("GET api/programs/validate", this::validateProgram);
        route("POST api/programs/add", this::addProgram);
        route("POST api/programs/register", this::registerProgramUser);
        route("POST api/programs/registered", this::registeredPrograms);
        route("POST api/programs/loyalty-id", this::programsByLoyaltyId);
        route("POST api/program/login", r -> logIntoProgram(r, memberByLogin(r.body)));
        route("POST api/program/login/oauth", r -> logIntoProgram(r, memberByLogin(r.body)));
        route("POST api/member/details", this::memberDetails);
        route("GET api/member/info", this::memberInfo);
        route("POST api/member/update", this::updateMember);
        route("POST api/member/age-optin", this::ageOptIn);
        route("POST api/feedback", this::sendFeedback);
        route("GET api/faq", r -> ok("faQs", copy(program(r).get("faq"))));
        route("GET api/branding/user", r -> ok("brandingDetails", copy(program(r).get("branding"))));
        route("GET api/branding/program", this::clientBranding);
        route("POST api/advertisements", r -> ok("advertisementDetails", copy(program(r).get("advertisements"))));
        route("GET api/offers", r -> ok("offers", copy(program(r).get("offers"))));
        route("GET api/certificates", r -> ok("certificates", copy(program(r).get("certificates"))));
        route("POST api/discounts", this::discounts);
        route("GET api/rewards", this::rewards);
        route("POST api/purchases", this::purchases);
        route("POST api/stores", this::stores);
    }

    /**
     * Starts on a free loopback port; settings: tecmark.client.key, tecmark.client.secret (as the
     * app's Environment reads them) and tecmark.stub.data (the data file).
     */
    public static void main(String[] args) throws IOException {
        StubLoyaltyServer stub = new StubLoyaltyServer(Paths.get(System.getProperty("tecmark.stub.data", DATA_FILE.toString())),
                System.getProperty("tecmark.client.key", "client-key"), System.getProperty("tecmark.client.secret", "client-secret"));
        System.out.println("tecmark.api.url=" + stub.start());
    }

    /** Binds a free loopback port and returns the base URL, ending with "/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Holds every answer back this long, to make the app's calls time out. */
    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** Mails the service has sent (the reset-password mail carries "token"). */
    public synchronized List<JsonObject> getOutbox() {
        return new ArrayList<>(outbox);
    }

    public synchronized List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP plumbing

    private static final class Request {
        String method;
        String path;
        HttpExchange exchange;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** A rejected request: answered with success false and this message. */
    private static final class Rejected extends RuntimeException {
        Rejected(String message) {
            super(message);
        }
    }

    private void route(String key, Function<Request, JsonObject> handler) {
        routes.put(key, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.exchange = exchange;
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                request.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
            request.body = body.getAsJsonObject();
        }
        Function<Request, JsonObject> handler = routes.get(request.method + " " + request.path);
        JsonObject answer;
        int status = 200;
        if (handler == null) {
            status = 404;
            answer = fail("No such call: " + request.method + " " + request.path);
        } else {
            try {
                synchronized (this) {
                    if (!request.path.equals("api/token")) {
                        checkDevice(request);
                    }
                    answer = handler.apply(request);
                }
            } catch (Rejected e) {
                answer = fail(e.getMessage());
            }
        }
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        try {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            // The client gave up waiting (timeout); nothing to answer.
        } finally {
            exchange.close();
        }
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = ok();
        answer.add(key, value);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonElement copy(JsonElement element) {
        return element == null ? new JsonArray() : element.deepCopy();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int integer(JsonObject object, String key) {
        String value = str(object, key);
        return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------------------------------------------------------------------------------------
    // State lookups and checks

    private void checkDevice(Request r) {
        String header = r.header("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            throw new Rejected("Authorization required");
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Rejected("Invalid authorization");
        }
        int colon = decoded.indexOf(':');
        if (colon < 0 || !decoded.substring(0, colon).equals(clientKey) || !deviceTokens.contains(decoded.substring(colon + 1))) {
            throw new Rejected("Invalid or expired device token");
        }
    }

    private JsonArray members() {
        return data.getAsJsonArray("members");
    }

    private JsonObject programByCode(String code) {
        for (JsonElement program : data.getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("programCode").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) {
                return program.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject programById(String id) {
        for (JsonElement program : data.getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("programId").getAsString().equals(id)) {
                return program.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject knownProgram(String code) {
        JsonObject program = programByCode(code);
        if (program == null) {
            throw new Rejected("Unknown program code " + code);
        }
        return program;
    }

    private JsonObject memberByEmail(String email) {
        for (JsonElement member : members()) {
            String known = str(member.getAsJsonObject(), "email");
            if (known != null && email != null && known.equalsIgnoreCase(email.trim())) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject memberBy(String key, String value) {
        for (JsonElement member : members()) {
            if (!empty(value) && value.trim().equals(str(member.getAsJsonObject(), key))) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member holding a card number or phone number; rejects when there is none. */
    private JsonObject memberByLoyaltyId(String cardNumber, String phoneNumber) {
        JsonObject member = !empty(cardNumber) ? memberBy("cardNumber", cardNumber) : memberBy("phoneNumber", phoneNumber);
        if (member == null) {
            throw new Rejected("No member found with this card or phone number");
        }
        return member;
    }

    private JsonObject memberships(JsonObject member) {
        if (!member.has("programs")) {
            member.add("programs", new JsonObject());
        }
        return member.getAsJsonObject("programs");
    }

    private JsonObject membership(JsonObject member, String programCode) {
        return memberships(member).getAsJsonObject(programByCode(programCode).get("programCode").getAsString());
    }

    private void join(JsonObject member, JsonObject program) {
        JsonObject entry = new JsonObject();
        entry.addProperty("points", 0);
        entry.addProperty("lifeTimePoints", 0);
        memberships(member).add(program.get("programCode").getAsString(), entry);
    }

    private JsonObject newMember() {
        JsonObject member = new JsonObject();
        int sysId = 5001;
        for (JsonElement known : members()) {
            sysId = Math.max(sysId, known.getAsJsonObject().get("memberSysId").getAsInt() + 1);
        }
        member.addProperty("memberSysId", sysId);
        member.addProperty("cardNumber", String.valueOf(7001000000L + sysId));
        member.addProperty("enrollmentDate", Instant.now().toString());
        members().add(member);
        return member;
    }

    /** The member behind a login access token (LoginAccessToken in the body, or AccessToken). */
    private JsonObject memberByLogin(JsonObject body) {
        JsonObject member = loginTokens.get(str(body, "LoginAccessToken"));
        if (member == null) {
            throw new Rejected("Invalid or expired login token");
        }
        return member;
    }

    /** The member and program behind the AccessToken header: a program token, or a login token. */
    private String[] access(Request r) {
        String token = r.header("AccessToken");
        String[] memberAndProgram = programTokens.get(token);
        if (memberAndProgram != null) {
            return memberAndProgram;
        }
        JsonObject member = loginTokens.get(token);
        if (member == null) {
            throw new Rejected("Invalid or expired access token");
        }
        String firstProgram = memberships(member).keySet().isEmpty() ? null : memberships(member).keySet().iterator().next();
        return new String[]{member.get("memberSysId").getAsString(), firstProgram};
    }

    private JsonObject member(Request r) {
        return memberBy("memberSysId", access(r)[0]);
    }

    private JsonObject program(Request r) {
        String code = access(r)[1];
        if (code == null) {
            throw new Rejected("The member has no program");
        }
        return programByCode(code);
    }

    private JsonObject loginAnswer(JsonObject member) {
        String token = newToken();
        loginTokens.put(token, member);
        JsonArray programs = new JsonArray();
        for (String code : memberships(member).keySet()) {
            JsonObject program = programByCode(code);
            JsonObject entry = new JsonObject();
            entry.add("pgmId", program.get("programId"));
            entry.add("programName", program.get("programName"));
            entry.add("pgmCode", program.get("programCode"));
            // The sign-in methods the member is registered with (the store picker logs in by them).
            entry.addProperty("emailRegister", empty(str(member, "password")) ? 0 : 1);
            entry.addProperty("facebookRegister", "facebook".equalsIgnoreCase(str(member, "oAuthProvider")) ? 1 : 0);
            entry.addProperty("googleRegister", "google".equalsIgnoreCase(str(member, "oAuthProvider")) ? 1 : 0);
            programs.add(entry);
        }
        JsonObject answer = ok();
        answer.addProperty("loginAccessToken", token);
        answer.addProperty("username", str(member, "email"));
        answer.addProperty("expiresAfter", EXPIRES_AFTER);
        answer.add("programs", programs);
        return answer;
    }

    private static void checkPasswords(String password, String confirm) {
        if (empty(password) || password.length() < 6) {
            throw new Rejected("The password must have at least 6 characters");
        }
        if (!password.equals(confirm)) {
            throw new Rejected("The passwords do not match");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Calls

    private JsonObject deviceToken(Request r) {
        if (!clientKey.equals(r.header("ClientKey")) || !clientSecret.equals(r.header("ClientSecret"))) {
            throw new Rejected("Invalid client key or secret");
        }
        String token = newToken();
        deviceTokens.add(token);
        JsonObject answer = ok();
        answer.addProperty("accessToken", token);
        return answer;
    }

    private JsonObject login(Request r) {
        JsonObject member = memberByEmail(str(r.body, "Email"));
        if (member == null || !str(r.body, "Password").equals(str(member, "password"))) {
            throw new Rejected("Invalid email or password");
        }
        return loginAnswer(member);
    }

    private JsonObject loginOAuth(Request r) {
        String provider = str(r.body, "OAuthProvider");
        String token = str(r.body, "OAuthUserToken");
        for (JsonElement member : members()) {
            JsonObject known = member.getAsJsonObject();
            if (!empty(token) && token.equals(str(known, "oAuthAccessToken")) && provider != null && provider.equalsIgnoreCase(str(known, "oAuthProvider"))) {
                return loginAnswer(known);
            }
        }
        throw new Rejected("No account is linked to this " + provider + " sign-in");
    }

    private JsonObject enroll(Request r) {
        JsonObject b = r.body;
        String email = str(b, "Email");
        if (empty(email) || !email.contains("@")) {
            throw new Rejected("A valid email is required");
        }
        if (str(b, "EmailConfirm") != null && !email.equalsIgnoreCase(str(b, "EmailConfirm"))) {
            throw new Rejected("The emails do not match");
        }
        if (memberByEmail(email) != null) {
            throw new Rejected("This email is already registered");
        }
        boolean social = !empty(str(b, "OAuthAccessToken"));
        if (!social) {
            checkPasswords(str(b, "Password"), str(b, "PasswordConfirm"));
        }
        JsonObject program = programById(str(b, "ProgramId"));
        if (program == null) {
            throw new Rejected("Unknown program");
        }
        if (!b.has("TermsAccepted") || !b.get("TermsAccepted").getAsBoolean()) {
            throw new Rejected("The terms and conditions must be accepted");
        }
        JsonObject member = newMember();
        member.addProperty("email", email.trim().toLowerCase());
        member.addProperty("password", str(b, "Password"));
        for (String key : new String[]{"FirstName", "LastName", "PhoneNumber", "BirthDate", "OAuthProvider", "OAuthAccessToken"}) {
            member.addProperty(Character.toLowerCase(key.charAt(0)) + key.substring(1), str(b, key));
        }
        join(member, program);
        JsonObject answer = ok();
        answer.addProperty("memberNumber", str(member, "cardNumber"));
        answer.addProperty("memberSysID", str(member, "memberSysId"));
        answer.addProperty("serverDateTime", str(member, "enrollmentDate"));
        return answer;
    }

    private JsonObject forgotPassword(Request r) {
        JsonObject member = memberByEmail(str(r.body, "Email"));
        if (member == null) {
            throw new Rejected("No account uses this email");
        }
        String token = newToken();
        resetTokens.put(token, member);
        JsonObject mail = new JsonObject();
        mail.addProperty("to", str(member, "email"));
        mail.addProperty("link", "shortstop://resetPassword?token=" + token);
        mail.addProperty("token", token);
        outbox.add(mail);
        return ok();
    }

    private JsonObject resetPassword(Request r) {
        JsonObject member = resetTokens.get(str(r.body, "Token"));
        if (member == null) {
            throw new Rejected("This reset link is invalid or was already used");
        }
        checkPasswords(str(r.body, "Password"), str(r.body, "ConfirmPassword"));
        resetTokens.remove(str(r.body, "Token"));
        member.addProperty("password", str(r.body, "Password"));
        JsonObject answer = ok();
        answer.addProperty("email", str(member, "email"));
        return answer;
    }

    private JsonObject changePassword(Request r) {
        JsonObject member = member(r);
        if (!str(r.body, "OldPassword").equals(str(member, "password"))) {
            throw new Rejected("The current password is wrong");
        }
        checkPasswords(str(r.body, "NewPassword"), str(r.body, "ConfirmNewPassword"));
        member.addProperty("password", str(r.body, "NewPassword"));
        return ok();
    }

    private JsonObject validateProgram(Request r) {
        JsonObject program = knownProgram(r.query.get("programCode"));
        JsonObject answer = ok();
        answer.addProperty("validProgramCode", true);
        for (String key : new String[]{"programId", "programName", "tandC", "programImage", "programDescription"}) {
            answer.add(key, program.get(key));
        }
        answer.addProperty("isPointBased", String.valueOf(program.get("isPointBased").getAsBoolean()));
        return answer;
    }

    private JsonObject addProgram(Request r) {
        JsonObject member = member(r);
        JsonObject program = knownProgram(r.query.get("programCode"));
        if (memberships(member).has(program.get("programCode").getAsString())) {
            throw new Rejected("You are already a member of " + program.get("programName").getAsString());
        }
        join(member, program);
        JsonObject answer = ok();
        answer.add("programName", program.get("programName"));
        return answer;
    }

    private JsonObject registerProgramUser(Request r) {
        JsonObject b = r.body;
        JsonObject member = memberByLoyaltyId(str(b, "CardNumber"), str(b, "PhoneNbr"));
        String email = str(b, "Email");
        if (str(member, "email") == null) {
            JsonObject owner = memberByEmail(email);
            if (owner != null) {
                throw new Rejected("This email is already registered");
            }
            if (empty(email) || !email.contains("@")) {
                throw new Rejected("A valid email is required");
            }
            if (empty(str(b, "OAuthAccessToken"))) {
                checkPasswords(str(b, "Password"), str(b, "ConfirmPassword"));
            }
            member.addProperty("email", email.trim().toLowerCase());
            member.addProperty("password", str(b, "Password"));
            member.addProperty("oAuthProvider", str(b, "OAuthProvider"));
            member.addProperty("oAuthAccessToken", str(b, "OAuthAccessToken"));
        } else if (!str(member, "email").equalsIgnoreCase(email)) {
            throw new Rejected("This card or phone number belongs to another account");
        }
        for (String key : new String[]{"FirstName", "LastName", "BirthDate"}) {
            if (!empty(str(b, key))) {
                member.addProperty(Character.toLowerCase(key.charAt(0)) + key.substring(1), str(b, key));
            }
        }
        JsonArray details = new JsonArray();
        for (JsonElement code : b.has("ProgramCodes") ? b.getAsJsonArray("ProgramCodes") : new JsonArray()) {
            String programCode = str(code.getAsJsonObject(), "ProgramCode");
            JsonObject program = programByCode(programCode);
            JsonObject detail = new JsonObject();
            detail.addProperty("programCode", programCode);
            if (program == null) {
                detail.addProperty("status", false);
                detail.addProperty("info", "Unknown program code " + programCode);
            } else {
                if (!memberships(member).has(program.get("programCode").getAsString())) {
                    join(member, program);
                }
                detail.addProperty("status", true);
                detail.addProperty("info", "Registered for " + program.get("programName").getAsString());
            }
            details.add(detail);
        }
        return ok("registrationDetails", details);
    }

    private JsonObject registeredPrograms(Request r) {
        JsonObject member = member(r);
        String email = str(r.body, "Email");
        if (email != null && !email.equalsIgnoreCase(str(member, "email"))) {
            throw new Rejected("The email does not match the signed-in member");
        }
        JsonArray list = new JsonArray();
        for (String code : memberships(member).keySet()) {
            JsonObject program = programByCode(code);
            JsonObject entry = new JsonObject();
            entry.add("programId", program.get("programId"));
            entry.add("programName", program.get("programName"));
            entry.add("programCode", program.get("programCode"));
            entry.addProperty("emailRegister", str(member, "oAuthProvider") == null ? 1 : 0);
            entry.addProperty("facebookRegister", "facebook".equalsIgnoreCase(str(member, "oAuthProvider")) ? 1 : 0);
            entry.addProperty("googleRegister", "google".equalsIgnoreCase(str(member, "oAuthProvider")) ? 1 : 0);
            list.add(entry);
        }
        JsonObject answer = ok();
        answer.add("registeredPrograms", list);
        answer.addProperty("count", list.size());
        return answer;
    }

    private JsonObject programsByLoyaltyId(Request r) {
        JsonObject member = memberByLoyaltyId(str(r.body, "CardNumber"), str(r.body, "PhoneNbr"));
        JsonArray list = new JsonArray();
        for (String code : memberships(member).keySet()) {
            JsonObject program = programByCode(code);
            JsonObject entry = new JsonObject();
            for (String key : new String[]{"programId", "programName", "programCode", "programImage", "tandC", "isPointBased"}) {
                entry.add(key, program.get(key));
            }
            list.add(entry);
        }
        JsonObject answer = ok();
        answer.add("programDetail", list);
        return answer;
    }

    private JsonObject logIntoProgram(Request r, JsonObject member) {
        JsonObject program = knownProgram(str(r.body, "ProgramCode"));
        String code = program.get("programCode").getAsString();
        if (!memberships(member).has(code)) {
            throw new Rejected("You are not a member of " + program.get("programName").getAsString());
        }
        String token = newToken();
        programTokens.put(token, new String[]{member.get("memberSysId").getAsString(), code});
        JsonObject answer = ok();
        answer.addProperty("userAccessToken", token);
        answer.addProperty("Username", str(member, "email"));
        answer.addProperty("ExpiresAfter", EXPIRES_AFTER);
        answer.add("brandingDetails", copy(program.get("branding")));
        answer.add("memberSysId", member.get("memberSysId"));
        return answer;
    }

    private JsonObject memberDetails(Request r) {
        JsonObject program = knownProgram(str(r.body, "ProgramCode"));
        JsonObject member = memberByLoyaltyId(str(r.body, "CardNumber"), str(r.body, "PhoneNbr"));
        if (!memberships(member).has(program.get("programCode").getAsString())) {
            throw new Rejected("No member found with this card or phone number");
        }
        JsonObject answer = ok();
        answer.add("firstName", member.get("firstName"));
        answer.add("lastName", member.get("lastName"));
        answer.add("phoneNumber", member.get("phoneNumber"));
        String birthDate = str(member, "birthDate");
        if (birthDate != null && birthDate.matches("\\d\\d/\\d\\d/\\d{4}")) {
            answer.addProperty("birthDate", LocalDate.parse(birthDate, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                    .atStartOfDay(ZoneOffset.UTC).toInstant().toString());
        }
        return answer;
    }

    private JsonObject memberInfo(Request r) {
        JsonObject member = member(r);
        JsonObject program = program(r);
        JsonObject entry = membership(member, program.get("programCode").getAsString());
        JsonObject general = new JsonObject();
        general.addProperty("programId", program.get("programId").getAsInt());
        general.addProperty("cardAccountNumber", member.get("memberSysId").getAsInt());
        general.add("cardCode", member.get("cardNumber"));
        for (String key : new String[]{"firstName", "lastName", "enrollmentDate", "email"}) {
            general.add(key, member.get(key));
        }
        // The app reads the birth date as text: empty when the member gave none.
        general.addProperty("birthDate", str(member, "birthDate") == null ? "" : str(member, "birthDate"));
        general.addProperty("memberNumber", str(member, "cardNumber"));
        general.addProperty("availablePoints", String.valueOf(integer(entry, "points")));
        general.addProperty("lifeTimePoints", String.valueOf(integer(entry, "lifeTimePoints")));
        general.addProperty("lifeTimeRedeemPoints", String.valueOf(integer(entry, "redeemedPoints")));
        general.addProperty("emailOptin", integer(entry, "emailOptIn"));
        general.add("isTobaccoOptin", entry.get("tobaccoOptIn"));
        general.add("isAlcoholOptin", entry.get("alcoholOptIn"));
        JsonArray addresses = new JsonArray();
        if (member.has("address")) {
            addresses.add(member.get("address").deepCopy());
        }
        JsonArray phones = new JsonArray();
        if (str(member, "phoneNumber") != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("phoneType", "CL");
            phone.add("phoneNumber", member.get("phoneNumber"));
            phone.addProperty("smsOptIn", integer(entry, "smsOptIn"));
            phones.add(phone);
        }
        JsonObject answer = ok();
        answer.add("memberGeneral", general);
        answer.add("memberAddressInfo", addresses);
        answer.add("memberPhoneInfo", phones);
        return answer;
    }

    private JsonObject updateMember(Request r) {
        JsonObject member = member(r);
        JsonObject b = r.body;
        String email = str(b, "Email");
        if (!empty(email)) {
            JsonObject owner = memberByEmail(email);
            if (owner != null && owner != member) {
                throw new Rejected("This email is already registered");
            }
            member.addProperty("email", email.trim().toLowerCase());
        }
        for (String key : new String[]{"FirstName", "LastName", "PhoneNumber", "BirthDate"}) {
            if (b.has(key) && !b.get(key).isJsonNull()) {
                member.addProperty(Character.toLowerCase(key.charAt(0)) + key.substring(1), str(b, key));
            }
        }
        if (b.has("AddressLine") || b.has("City") || b.has("State") || b.has("ZipCode") || b.has("Country")) {
            JsonObject address = new JsonObject();
            address.addProperty("addressLine1", str(b, "AddressLine"));
            address.addProperty("addressLine2", "");
            address.addProperty("city", str(b, "City"));
            address.addProperty("state", str(b, "State"));
            address.addProperty("postalCode", str(b, "ZipCode"));
            address.addProperty("country", str(b, "Country"));
            member.add("address", address);
        }
        JsonObject entry = membership(member, program(r).get("programCode").getAsString());
        for (String key : new String[]{"SmsOptIn", "EmailOptIn"}) {
            if (b.has(key) && !b.get(key).isJsonNull()) {
                entry.addProperty(Character.toLowerCase(key.charAt(0)) + key.substring(1), integer(b, key));
            }
        }
        return ok();
    }

    private JsonObject ageOptIn(Request r) {
        JsonObject member = memberBy("memberSysId", str(r.body, "MemberSysid"));
        JsonObject program = programById(str(r.body, "ProgramId"));
        if (member == null || program == null || !memberships(member).has(program.get("programCode").getAsString())) {
            throw new Rejected("Unknown member or program");
        }
        JsonObject entry = membership(member, program.get("programCode").getAsString());
        entry.addProperty("tobaccoOptIn", integer(r.body, "IsTobaccoOptin") == 1);
        entry.addProperty("alcoholOptIn", integer(r.body, "IsAlcoholOptin") == 1);
        JsonObject answer = ok();
        answer.addProperty("memberSysID", str(member, "memberSysId"));
        answer.add("ProgramId", program.get("programId"));
        answer.addProperty("LanguageId", str(r.body, "LanguageId"));
        answer.add("IsTobaccoOptin", entry.get("tobaccoOptIn"));
        answer.add("IsAlcoholOptin", entry.get("alcoholOptIn"));
        return answer;
    }

    private JsonObject sendFeedback(Request r) {
        JsonObject member = member(r);
        if (empty(str(r.body, "Subject")) || empty(str(r.body, "Description"))) {
            throw new Rejected("Subject and description are required");
        }
        JsonObject kept = r.body.deepCopy();
        kept.add("programCode", program(r).get("programCode"));
        feedback.add(kept);
        JsonObject answer = ok();
        answer.addProperty("IsQuerySubmitted", true);
        answer.addProperty("IsEmailSent", true);
        answer.addProperty("Email", empty(str(r.body, "Email")) ? str(member, "email") : str(r.body, "Email"));
        answer.addProperty("Name", str(member, "firstName") + " " + str(member, "lastName"));
        return answer;
    }

    private JsonObject clientBranding(Request r) {
        for (JsonElement client : data.getAsJsonArray("clients")) {
            if (client.getAsJsonObject().get("clientId").getAsString().equals(r.header("ClientId"))) {
                return ok("brandingDetails", copy(client.getAsJsonObject().get("branding")));
            }
        }
        throw new Rejected("Unknown client " + r.header("ClientId"));
    }

    private JsonObject discounts(Request r) {
        JsonObject program = program(r);
        int type = integer(r.body, "TypeOfDiscount");
        String instant = str(r.body, "IsInstantReward");
        JsonArray list = new JsonArray();
        for (JsonElement discount : program.getAsJsonArray("discounts")) {
            JsonObject d = discount.getAsJsonObject();
            // Type 6 asks for every type, as in the app's own OffersDbRepository.
            boolean typeMatches = type == 0 || type == 6 || integer(d, "TypeOfDiscount") == type;
            boolean instantMatches = instant == null || (d.get("isInstantReward").getAsBoolean() == (integer(r.body, "IsInstantReward") == 1));
            if (typeMatches && instantMatches) {
                list.add(d.deepCopy());
            }
        }
        JsonObject answer = ok();
        answer.add("discounts", list);
        return answer;
    }

    private JsonObject rewards(Request r) {
        JsonObject member = member(r);
        JsonObject program = program(r);
        JsonObject entry = membership(member, program.get("programCode").getAsString());
        JsonObject rules = program.getAsJsonObject("rewardRules");
        int awardCost = integer(rules, "awardCost");
        int points = integer(entry, "points");
        JsonArray rewards = new JsonArray();
        for (JsonElement held : entry.has("awards") ? entry.getAsJsonArray("awards") : new JsonArray()) {
            for (JsonElement award : rules.getAsJsonArray("awards")) {
                if (str(award.getAsJsonObject(), "awardCode").equals(str(held.getAsJsonObject(), "awardCode"))) {
                    JsonObject reward = award.getAsJsonObject().deepCopy();
                    reward.add("awardIssuesDate", held.getAsJsonObject().get("awardIssuesDate"));
                    rewards.add(reward);
                }
            }
        }
        JsonObject answer = ok();
        answer.addProperty("availablePoints", points);
        answer.addProperty("lifeTimePoints", integer(entry, "lifeTimePoints"));
        answer.add("programName", program.get("programName"));
        answer.addProperty("awardCost", awardCost);
        answer.addProperty("pointsToGetAward", awardCost == 0 ? 0 : awardCost - points % awardCost);
        answer.add("reward", rewards);
        return answer;
    }

    private JsonObject purchases(Request r) {
        JsonObject entry = membership(member(r), program(r).get("programCode").getAsString());
        JsonArray all = entry.has("purchases") ? entry.getAsJsonArray("purchases") : new JsonArray();
        int count = integer(r.body, "RecordsCount");
        int page = integer(r.body, "PageNumber");
        if (count <= 0 || page <= 0) {
            throw new Rejected("RecordsCount and PageNumber must be positive");
        }
        JsonArray pageOfPurchases = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) {
            pageOfPurchases.add(all.get(i).deepCopy());
        }
        JsonObject answer = ok();
        answer.add("transactions", pageOfPurchases);
        answer.addProperty("totalTransactionCount", String.valueOf(all.size()));
        return answer;
    }

    private JsonObject stores(Request r) {
        access(r);
        JsonObject program = programById(str(r.body, "ProgramId"));
        if (program == null) {
            throw new Rejected("Unknown program");
        }
        JsonObject answer = ok();
        answer.add("stores", copy(program.get("stores")));
        return answer;
    }
}
