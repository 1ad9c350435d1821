/*
 * Implements X509TrustManager by handing client and server certificate checks to the platform's
 * default trust manager, which throws CertificateException when it rejects a chain. That default
 * manager is built lazily, on the first check that needs it.
 */
package net.peltevia.peltevia.network.initialize

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class UnsafeTrustManager : X509TrustManager {
    // Certificates are checked against the platform's default trust store
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trust store. first() throws
        // if the factory yields no X509TrustManager.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(xcs: Array<X509Certificate>, string: String) {
        defaultTrustManager.checkClientTrusted(xcs, string)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(xcs: Array<X509Certificate>, string: String) {
        defaultTrustManager.checkServerTrusted(xcs, string)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return arrayOfNulls(0)
    }
}
