/*
 * Part of the replacement for the league's servers (see LeagueServer): the account server. It
 * keeps its accounts in memory, in this object, for as long as the server runs; there are none at
 * the start. Every route takes a JSON body by POST and answers
 * {"ok","mensaje","usuario":{...},"codigo_activacion"}; an error answers "ok":false with the
 * message the app shows, and an HTTP error status.
 */
package leagueserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class AccountsApi {

    private static final String BASE = "/api/v1/usuarios/";
    private static final String NORMAL = "normal";

    /** The accounts by e-mail (lower case): the user the app sees, plus its password and code. */
    private final Map<String, Account> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    private static final class Account {
        final JsonObject usuario;
        final String password;
        String codigo;

        Account(JsonObject usuario, String password) {
            this.usuario = usuario;
            this.password = password;
        }

        boolean active() {
            return usuario.get("active").getAsBoolean();
        }
    }

    private AccountsApi() {
    }

    static void register(LeagueServer server) {
        AccountsApi api = new AccountsApi();
        server.route(BASE + "registro", r -> api.registro(body(r)));
        server.route(BASE + "login", r -> api.login(body(r)));
        server.route(BASE + "activar", r -> api.activar(body(r)));
        server.route(BASE + "reenviar-codigo", r -> api.reenviarCodigo(body(r)));
        server.route(BASE + "recordar-password", r -> api.recordarPassword(body(r)));
    }

    /** A new account for an e-mail not yet used; it starts inactive, with an activation code. */
    private synchronized LeagueServer.Reply registro(JsonObject body) {
        String email = text(body, "email");
        String password = text(body, "password");
        if (!email.contains("@") || password.isEmpty()) {
            return error(400, "Completá el email y la contraseña");
        }
        if (accounts.containsKey(email.toLowerCase())) {
            return error(409, "Ya existe una cuenta con ese email");
        }
        JsonObject usuario = new JsonObject();
        usuario.addProperty("id", String.valueOf(++lastId));
        usuario.addProperty("nombre", text(body, "nombre"));
        usuario.addProperty("apellido", text(body, "apellido"));
        usuario.addProperty("email", email);
        usuario.addProperty("fechaNac", text(body, "fechaNac"));
        usuario.addProperty("genero", text(body, "genero"));
        usuario.addProperty("ciudad", "");
        usuario.addProperty("provincia", "");
        usuario.addProperty("pais", "");
        usuario.addProperty("loguea_por", NORMAL);
        usuario.addProperty("active", false);
        Account account = new Account(usuario, password);
        account.codigo = newCodigo(null);
        accounts.put(email.toLowerCase(), account);
        return ok("Te enviamos el código de activación", account);
    }

    /**
     * By e-mail and password ("dispositivo" normal); by e-mail and login type for the sign-in
     * services, which already checked the account: a first sign-in creates it, active. An inactive
     * account is answered with its activation code.
     */
    private synchronized LeagueServer.Reply login(JsonObject body) {
        String email = text(body, "email");
        String tipo = text(body, "dispositivo");
        Account account = accounts.get(email.toLowerCase());
        if (tipo.isEmpty() || NORMAL.equals(tipo)) {
            if (account == null || !account.password.equals(text(body, "password"))) {
                return error(403, "Email o contraseña incorrectos");
            }
        } else if (account == null) {
            account = social(email, tipo);
        } else if (!tipo.equals(account.usuario.get("loguea_por").getAsString())) {
            return error(403, "Ese email ya está registrado con otro medio de ingreso");
        }
        return ok(null, account);
    }

    /** The app names the account by its id. */
    private synchronized LeagueServer.Reply activar(JsonObject body) {
        String id = text(body, "id");
        for (Account account : accounts.values()) {
            if (account.usuario.get("id").getAsString().equals(id)) {
                account.usuario.addProperty("active", true);
                account.codigo = null;
                return ok("Cuenta activada", account);
            }
        }
        return error(404, "No existe la cuenta");
    }

    /** A new code, other than the last one, for an account still to activate. */
    private synchronized LeagueServer.Reply reenviarCodigo(JsonObject body) {
        Account account = accounts.get(text(body, "email").toLowerCase());
        if (account == null) {
            return error(404, "No hay una cuenta con ese email");
        }
        if (account.active()) {
            return error(409, "La cuenta ya está activada");
        }
        account.codigo = newCodigo(account.codigo);
        return ok("Te enviamos un nuevo código", account);
    }

    /** Only for a known e-mail; the new password goes by mail, which this server doesn't send. */
    private synchronized LeagueServer.Reply recordarPassword(JsonObject body) {
        if (!accounts.containsKey(text(body, "email").toLowerCase())) {
            return error(404, "No hay una cuenta con ese email");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ok", true);
        answer.addProperty("mensaje", "Te enviamos una nueva contraseña");
        return LeagueServer.Reply.json(answer);
    }

    private Account social(String email, String tipo) {
        JsonObject usuario = new JsonObject();
        usuario.addProperty("id", String.valueOf(++lastId));
        usuario.addProperty("email", email);
        usuario.addProperty("loguea_por", tipo);
        usuario.addProperty("active", true);
        Account account = new Account(usuario, "");
        accounts.put(email.toLowerCase(), account);
        return account;
    }

    private String newCodigo(String previous) {
        String codigo;
        do {
            codigo = String.valueOf(100000 + random.nextInt(900000));
        } while (codigo.equals(previous));
        return codigo;
    }

    private static LeagueServer.Reply ok(String mensaje, Account account) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ok", true);
        answer.addProperty("mensaje", mensaje);
        answer.add("usuario", account.usuario);
        answer.addProperty("codigo_activacion", account.active() ? null : account.codigo);
        return LeagueServer.Reply.json(answer);
    }

    private static LeagueServer.Reply error(int status, String mensaje) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ok", false);
        answer.addProperty("mensaje", mensaje);
        LeagueServer.Reply json = LeagueServer.Reply.json(answer);
        return new LeagueServer.Reply(status, json.contentType, json.body);
    }

    private static JsonObject body(LeagueServer.Request request) {
        return request.body.isEmpty() ? new JsonObject() : JsonParser.parseString(request.body).getAsJsonObject();
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
