/*
 * Stores the given PlayerBindingBase and an ML Kit common component, which is obtained by calling
 * zzss.zzb with "common" during construction. Neither field is read in this class.
 */
package app.mlkit;

import player.PlayerBindingBase;

import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;

public final class CommonModelHolder {
    private final PlayerBindingBase options;
    private final zzsh commonComponent;

    public CommonModelHolder(PlayerBindingBase options) {
        zzsh commonComponent = zzss.zzb("common");
        this.options = options;
        this.commonComponent = commonComponent;
    }
}
