/*
 * Wraps one of three actions as a no-argument function chosen by kind, with viewModel and argument
 * cast to what that kind needs. Kind 0 starts a purchase only if all five buyer checks pass. Kind
 * 1 pastes a clip. Any other kind reflectively reads an object declaration's singleton, or returns
 * null.
 */
package app.navigation

import android.content.Context
import com.galtelio.purchase.viewmodel.BuyerInfo
import com.galtelio.purchase.viewmodel.PurchaseViewModel
import java.lang.reflect.Field

class DispatchAction(val kind: Int, val viewModel: Any?, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? = dispatchAction()

    private fun dispatchAction(): Any? {
        return when (kind) {
            0 -> {
                val purchaseViewModel = viewModel as PurchaseViewModel
                val info = BuyerInfo.normalized(purchaseViewModel.buyerInfo.value)
                // All five validators run even when an earlier one fails, because each result is
                // stored before they are combined.
                val nameValid = purchaseViewModel.validateName(info.name)
                val emailValid = purchaseViewModel.validateEmail(info.email)
                val phoneValid = purchaseViewModel.validatePhone(info.phone)
                val addressValid = purchaseViewModel.validateAddress(info.address)
                val postalCodeValid = purchaseViewModel.validatePostalCode(info.postalCode)
                if (nameValid && emailValid && phoneValid && addressValid && postalCodeValid) {
                    purchaseViewModel.startPurchase(argument as Context)
                }
                Unit
            }
            1 -> {
                (viewModel as ClipboardPastManager).pasteClip((argument as ClipDataEntry).clip)
                Unit
            }
            else -> {
                // Resolves the singleton instance of an object or companion object class.
                val descriptor = (viewModel as ReflectedClass.Data).descriptor
                var instance: Any? = null
                if (descriptor.kind == DeclarationKind.OBJECT) {
                    val isCompanion = descriptor.isCompanionObject
                    val reflectedClass = argument as ReflectedClass
                    val declaredField: Field = if (isCompanion) {
                        // A companion is usually read from a static field on its enclosing class
                        // named after it, while mapped intrinsic companions expose their own
                        // INSTANCE field.
                        if (!isMappedIntrinsicCompanion(descriptor)) {
                            reflectedClass.jClass.enclosingClass.getDeclaredField(descriptor.name.asString())
                        } else {
                            reflectedClass.jClass.getDeclaredField("INSTANCE")
                        }
                    } else {
                        // A plain object declaration keeps its singleton in a static INSTANCE
                        // field.
                        reflectedClass.jClass.getDeclaredField("INSTANCE")
                    }
                    // A null receiver reads a static field, and get throws if the field is not
                    // static or not accessible.
                    instance = declaredField.get(null)
                }
                instance
            }
        }
    }
}
