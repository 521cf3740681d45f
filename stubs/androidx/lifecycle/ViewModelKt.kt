@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import unnamed.ViewModelBase

/** Stand-in for lifecycle-viewmodel's viewModelScope, on the view-model base stand-in. */
val ViewModelBase.viewModelScope: CoroutineScope
    get() = scope
