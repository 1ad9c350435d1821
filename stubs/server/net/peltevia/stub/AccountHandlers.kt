/*
 * The backend stand-in's operations for the account screens: social sign-in and sign-up,
 * email sign-up, the new user's profile step, the user name check, the password reset by emailed
 * code, and the course (study language) choice. Accounts are kept by email and by social id
 * (sns_type + sns_id) in the users table; email sign-in itself is StartHandlers' "login".
 */
package net.peltevia.stub

import com.google.gson.JsonObject
import java.util.Random

object AccountHandlers {
    private val random = Random()

    fun register(server: BackendServer) {
        server.handle("sns_login", ::snsLogin)
        server.handle("sns_sign_up", ::snsSignUp)
        server.handle("sign_up", ::signUp)
        server.handle("sign_up_profile", ::signUpProfile)
        server.handle("check_user_name") { call ->
            Reply.item(JsonObject().apply { add("data", JsonObject().apply { addProperty("exists", userNamed(call, call.string("userName")) != null) }) })
        }
        server.handle("forgot_password_email", ::forgotPasswordEmail)
        server.handle("forgot_password_check", ::forgotPasswordCheck)
        server.handle("forgot_password_reset", ::forgotPasswordReset)
        server.handle("get_my_courses") { call ->
            call.user()
            Reply.item(JsonObject().apply { add("studyLanguages", call.data.table("study_languages")) })
        }
        server.handle("update_study_language", ::updateStudyLanguage)
    }

    private fun byEmail(call: Call, email: String?): JsonObject? =
        email?.let { e -> call.data.find("users") { it.get("email")?.asString.equals(e, ignoreCase = true) } }

    private fun userNamed(call: Call, name: String?): JsonObject? =
        name?.let { n -> call.data.find("users") { it.get("user_name")?.asString.equals(n, ignoreCase = true) } }

    /** A social account signs in; one the backend does not know is answered "not.same.email.or.passwd". */
    private fun snsLogin(call: Call): JsonObject {
        val user = call.data.find("users") {
            it.get("sns_type")?.asString == call.string("sns_type") && it.get("sns_id")?.asString == call.string("sns_id")
        }
        if (user == null) {
            if (byEmail(call, call.string("user_id")) != null) throw Refused("not.same.sns.login.type", "this email signs in another way")
            throw Refused("not.same.email.or.passwd", "no account for this sign-in")
        }
        return loginData(call, user)
    }

    /** A new account for a social sign-in; the new-user steps come next. */
    private fun snsSignUp(call: Call): JsonObject {
        if (call.string("sns_id").isNullOrEmpty() || call.string("sns_type").isNullOrEmpty()) throw Refused("check.param", "social id missing")
        if (byEmail(call, call.string("email")) != null) throw Refused("already.email", "email already signed up")
        val user = newUser(call).apply {
            addProperty("sns_type", call.string("sns_type"))
            addProperty("sns_id", call.string("sns_id"))
        }
        return loginData(call, user)
    }

    private fun loginData(call: Call, user: JsonObject) = Reply.item(JsonObject().apply {
        add("login_data", JsonObject().apply {
            addProperty("login_token", call.data.issueToken(user.get("user_seq").asLong))
            addProperty("is_signup_next", user.get("is_new_user")?.asBoolean ?: false)
        })
    })

    /** A new account by email and password. */
    private fun signUp(call: Call): JsonObject {
        val email = call.string("email")
        val password = call.string("password")
        if (email.isNullOrBlank() || password.isNullOrEmpty()) throw Refused("check.param", "email and password required")
        if (byEmail(call, email) != null) throw Refused("already.email", "email already signed up")
        val user = newUser(call).apply { addProperty("password", password) }
        return Reply.item(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("token", call.data.issueToken(user.get("user_seq").asLong))
                addProperty("is_new_user", true)
            })
        })
    }

    private fun newUser(call: Call): JsonObject = JsonObject().apply {
        addProperty("user_seq", call.data.nextSeq("users", "user_seq"))
        addProperty("email", call.string("email"))
        addProperty("language", call.string("language"))
        addProperty("time_zone", call.string("time_zone"))
        addProperty("payment_required", false)
        addProperty("is_new_user", true)
        call.data.table("users").add(this)
    }

    /** The new user's profile: a free, well-formed user name, birth, gender and subtitle choices. */
    private fun signUpProfile(call: Call): JsonObject {
        val user = call.user()
        val name = call.string("userName") ?: ""
        if (!Regex("[\\p{L}\\p{N}_.]{2,16}").matches(name)) throw Refused("check.username", "user name not valid")
        userNamed(call, name)?.takeIf { it !== user }?.let { throw Refused("already.username", "user name taken") }
        user.addProperty("user_name", name)
        listOf("birth", "gender").forEach { user.addProperty(it, call.string(it)) }
        listOf("korean", "local", "romanization").forEach { user.addProperty(it, call.bool(it)) }
        user.addProperty("is_new_user", false)
        return Reply.item(JsonObject().apply { add("data", JsonObject().apply { add("lang", user.get("language")) }) })
    }

    /** Sends (here: records) a 6-digit reset code for an email account. */
    private fun forgotPasswordEmail(call: Call): JsonObject {
        val user = byEmail(call, call.string("email")) ?: throw Refused("not.found.record", "no account with this email")
        user.get("sns_type")?.asString?.let { throw Refused("already.email.$it", "this account signs in with $it") }
        val resets = call.data.table("password_resets")
        resets.filter { it.asJsonObject.get("email").asString == user.get("email").asString }.forEach { resets.remove(it) }
        resets.add(JsonObject().apply {
            addProperty("email", user.get("email").asString)
            addProperty("code", String.format("%06d", random.nextInt(1_000_000)))
            addProperty("verified", false)
        })
        return emailReply(user)
    }

    private fun reset(call: Call): JsonObject? =
        call.data.find("password_resets") { it.get("email").asString.equals(call.string("email"), ignoreCase = true) }

    private fun forgotPasswordCheck(call: Call): JsonObject {
        val code = call.string("code")
        if (code.isNullOrEmpty()) throw Refused("empty.auth.code", "code missing")
        val reset = reset(call)?.takeIf { it.get("code").asString == code } ?: throw Refused("fail.email.auth", "wrong code")
        reset.addProperty("verified", true)
        return emailReply(byEmail(call, call.string("email"))!!)
    }

    /** Sets the new password once the email's code was checked; the code is used up. */
    private fun forgotPasswordReset(call: Call): JsonObject {
        val reset = reset(call)?.takeIf { it.get("verified").asBoolean } ?: throw Refused("fail.email.auth", "code not checked")
        val password = call.string("password")
        if (password.isNullOrEmpty() || password != call.string("password_confirm")) throw Refused("check.param", "passwords differ")
        val user = byEmail(call, call.string("email"))!!
        user.addProperty("password", password)
        call.data.table("password_resets").remove(reset)
        return emailReply(user)
    }

    private fun emailReply(user: JsonObject) =
        Reply.item(JsonObject().apply { add("data", JsonObject().apply { add("email", user.get("email")) }) })

    /** The user's course; choosing one ends the new-user steps. */
    private fun updateStudyLanguage(call: Call): JsonObject {
        val user = call.user()
        val type = call.string("studyLanguageType")
        call.data.find("study_languages") { it.get("studyLanguageType").asString == type } ?: throw Refused("not.found.record", "no such course")
        user.addProperty("study_language", type)
        user.addProperty("is_new_user", false)
        return Reply.ok()
    }
}
