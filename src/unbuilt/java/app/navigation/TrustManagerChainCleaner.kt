/*
 * Checks a server certificate chain for a hostname with
 * X509TrustManagerExtensions.checkServerTrusted, which returns the verified chain as a list. A
 * CertificateException is rethrown as SSLPeerUnverifiedException with the original set as its
 * cause. Equality and hashing use only the identity of the wrapped trust manager, so two instances
 * built on the same manager are equal whatever their extensions.
 */
package app.navigation

import CTRPPLZ.EZLCGDR
import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions,
) : EZLCGDR(2) {

    @Throws(SSLPeerUnverifiedException::class)
    override fun KPCBSJD(
        hostname: String,
        chain: List<*>,
    ): List<*> {
        return try {
            @Suppress("UNCHECKED_CAST")
            val array =
                (chain as List<X509Certificate>).toTypedArray()

            // The auth type is fixed to "RSA" for every chain.
            extensions
                .checkServerTrusted(array, "RSA", hostname)
        } catch (e: CertificateException) {
            throw SSLPeerUnverifiedException(e.message)
                .apply {
                    initCause(e)
                }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TrustManagerChainCleaner && other.trustManager === trustManager

    override fun hashCode(): Int =
        System.identityHashCode(trustManager)
}
