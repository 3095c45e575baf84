/*
 * A mixin that runs at the start of class_1887's method_8192 and forces a true result when the
 * instance is a class_1905 and the stack is this mod's ANCIENT_SWORD_ITEM; in every other case the
 * original method runs unchanged.
 */
package calvenor.mixin;

import calvenor.AnuThunderblade;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1905;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public class ChannelingEnchantmentMixin {
    @Inject(method = "method_8192", at = @At("HEAD"), cancellable = true)
    private void anu_thunderblade$acceptChanneling(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // The cast to Object is needed because the compiler treats this as the mixin class, which
        // is unrelated to class_1905.
        if ((Object) this instanceof class_1905) {
            if (stack.method_31574(AnuThunderblade.ANCIENT_SWORD_ITEM)) {
                // Because the injection is cancellable, setting a return value skips the original
                // method body.
                cir.setReturnValue(true);
            }
        }
    }
}
