// Stand-in for Compose UI's Android composition locals: LocalContext, provided by ContentComposeView.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import unnamed.nh0

val LocalContext: nh0 = nh0 { error("CompositionLocal LocalContext not present") }
