/*
 * Supplies Google API clients with OAuth credentials loaded from a bundled raw resource and
 * limited to the Cloud Platform scope.
 */
package net.peltevia.peltevia.manager.speech

import android.content.Context

import com.google.api.gax.core.CredentialsProvider
import com.google.auth.Credentials
import com.google.auth.oauth2.GoogleCredentials

import net.peltevia.peltevia.R

class SpeechCredentialsProvider(private val context: Context): CredentialsProvider {
    override fun getCredentials(): Credentials {
        val scope = listOf("https://www.googleapis.com/auth/cloud-platform")
        // The resource is reopened and parsed on every getCredentials call, so no credential
        // object is cached between calls.
        val credential = GoogleCredentials.fromStream(context.resources.openRawResource(R.raw.c))
            .createScoped(scope)
        return credential
    }
}
