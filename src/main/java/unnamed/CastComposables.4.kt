package unnamed

import com.shervin.cast.R

object CastComposables {
    @JvmField val floatTable = FloatArray(91)
    @JvmField val containerStyle: zx
    @JvmField val contentStyle: zx
    @JvmField val containerColor: zv
    @JvmField val labelTextFont: ya3
    @JvmField val contentColor: zv
    @JvmField val containerShape: jr2
    @JvmField val disabledContainerColor: zv
    @JvmField val disabledContentColor: zv
    @JvmField val supportingTextFont: ya3
    @JvmField val focusColor: zv
    @JvmField val handleShape: jr2
    @JvmField val hoverColor: zv
    @JvmField val containerHeight: Float
    @JvmField val containerElevation: Float
    @JvmField val iconSize: Float
    @JvmField val iconColor: zv
    @JvmField val disabledOpacity: Float
    @JvmField val labelColor: zv
    @JvmField val outlineColor: zv
    @JvmField val outlineWidth: Float
    @JvmField val headlineFont: ya3
    @JvmField val pressedColor: zv
    @JvmField val selectedColor: zv
    @JvmField val unselectedColor: zv
    @JvmField val trackHeight: Float
    @JvmField val trackColor: zv
    @JvmField val primarySpec: fe0
    @JvmField val secondarySpec: fe0
    @JvmField val indicatorColor: zv
    @JvmField val indicatorShape: jr2
    @JvmField val dividerColor: zv
    @JvmField val headerColor: zv
    @JvmField val supportingColor: zv
    @JvmField val errorColor: zv
    @JvmField val scrimColor: zv
    @JvmField val surfaceColor: zv
    @JvmField val shadowColor: zv
    @JvmField val trailingIconColor: zv
    @JvmField val backgroundShape: xz0
    @JvmField val labels: Array<String>

    /**
     * Draws the receiver screen. status, needsPermission and buttonAction choose the texts,
     * colors, icon and which of the three callbacks the main button fires. deviceName is shown as
     * given, and modifier applies only to the button.
     */
    @JvmStatic
    fun showReceiverScreen(
        status: ReceiverStatus,
        needsPermission: Boolean,
        buttonAction: PermissionAction,
        deviceName: String,
        modifier: mq0,
        onStart: rs0,
        onStop: rs0,
        onRequestPermission: rs0,
        composer: bu0,
        changed: Int
    ) {
        composer.d0(1118827472)
        // Marks which parameters changed since the last composition.
        var dirty: Int
        // Each parameter owns a 3-bit slot in changed, in declaration order: status 0x6,
        // needsPermission 0x30, buttonAction 0x180, deviceName 0xc00, modifier 0x6000, onStart
        // 0x30000, onStop 0x180000, onRequestPermission 0xc00000. A slot is filled here only when
        // the caller left it zero. Otherwise the caller's bits are kept as given.
        if ((changed and 6) == 0) {
            dirty = (if (composer.d(status.ordinal)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.g(needsPermission)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.d(buttonAction.ordinal)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.f(deviceName)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.f(modifier)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.h(onStart)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.h(onStop)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.h(onRequestPermission)) 8388608 else 4194304
        }
        // The body is skipped, with W() called instead, only when the masked bits equal 0x492492.
        // That needs bit 0 clear and every slot holding its lower flag (2, 16, 128, 1024, 8192,
        // 65536, 524288 and 4194304). Any higher flag, or bit 0 set, runs the full body.
        if (composer.T(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // A pending permission overrides RUNNING. While needsPermission is true the screen
            // never shows the ready badge, check icon, stop action or fixed button color.
            val isRunning = status == ReceiverStatus.RUNNING && !needsPermission
            val errorStatus = ReceiverStatus.ERROR
            val accentColor: Long
            // Accent priority: needsPermission or ERROR uses w, otherwise running uses a, and any
            // other state uses s. The accent colors the dot, badge text and status icon.
            if (!needsPermission && status != errorStatus) {
                if (isRunning) {
                    // Every b0 key in these branches is closed by p(false) inside the same branch.
                    // Whichever path runs then leaves exactly one balanced group.
                    composer.b0(1451391703)
                    accentColor = zg1.p(composer).a
                    composer.p(false)
                } else {
                    composer.b0(1451393312)
                    accentColor = zg1.p(composer).s
                    composer.p(false)
                }
            } else {
                composer.b0(1451390133)
                accentColor = zg1.p(composer).w
                composer.p(false)
            }
            val fillMaxSize = at2.c
            val rootArrangement = rh.b0(18.0f)
            val start = f6.A
            val rootPolicy = iw.a(rootArrangement, start, composer, 6)
            val rootKey = composer.T
            // This folds the 64-bit value into an Int by XOR of its high and low halves. For
            // example, 0x0000000500000003 gives 5 xor 3 = 6.
            val rootHash = (rootKey xor (rootKey ushr 32)).toInt()
            val rootLocals = composer.l()
            val rootModifier = gk.L(composer, fillMaxSize)
            val nodeFactory = az.b
            // Every f0() opened for a node here is matched by a later p(true), ten of each in all.
            // Adding or removing a node must keep that count balanced, or later nodes attach to
            // the wrong parent.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = az.f
            le1.T0(setMeasurePolicy, composer, rootPolicy)
            val setLocals = az.e
            le1.T0(setLocals, composer, rootLocals)
            val rootHashValue: Int = rootHash
            val setCompositeKeyHash = az.g
            le1.T0(setCompositeKeyHash, composer, rootHashValue)
            val applyKeyHash = az.h
            le1.O0(composer, applyKeyHash)
            val setModifier = az.d
            le1.T0(setModifier, composer, rootModifier)
            val topArrangement = rh.f
            val headerPolicy = iw.a(topArrangement, start, composer, 0)
            val headerKey = composer.T
            val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
            val headerLocals = composer.l()
            val emptyModifier = jr1.a
            val headerModifier = gk.L(composer, emptyModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, headerPolicy)
            le1.T0(setLocals, composer, headerLocals)
            // Each node repeats the root's order: measure policy, then locals, then key hash, with
            // the modifier set last.
            fn0.J(headerHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, headerModifier)
            val eyebrow = bf1.B(R.string.cast_home_eyebrow, composer)
            val eyebrowColor = zg1.p(composer).a
            val eyebrowSize = id1.k(11)
            val headingWeight = ur0.s
            w43.b(eyebrow, null, eyebrowColor, eyebrowSize, headingWeight, id1.k(2), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802)
            qi3.d(composer, at2.f(emptyModifier, 7.0f))
            val title = bf1.B(R.string.cast_home_title, composer)
            var textColor = rv.c
            w43.b(title, null, textColor, id1.k(29), headingWeight, 0L, null, id1.k(35), 0, false, 0, 0, null, composer, 1597824, 48, 260010)
            composer.p(true)
            val cardsModifier = at2.e(qb1(1.0f, true), 1.0f)
            val cardsArrangement = rh.b0(16.0f)
            val top = f6.y
            val cardsPolicy = fi2.a(cardsArrangement, top, composer, 6)
            val cardsKey = composer.T
            val cardsHash = (cardsKey xor (cardsKey ushr 32)).toInt()
            val cardsLocals = composer.l()
            val cardsNodeModifier = gk.L(composer, cardsModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, cardsPolicy)
            le1.T0(setLocals, composer, cardsLocals)
            fn0.J(cardsHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, cardsNodeModifier)
            val rowScope = ii2.a
            val heroModifier = ka3.l(at2.b(rowScope.a(emptyModifier, 1.35f), 1.0f), ai2.a(24.0f))
            val gradientStart = wm.e(4279317066L)
            val startColor = rv(gradientStart)
            val gradientMiddle = wm.e(4280358448L)
            val middleColor = rv(gradientMiddle)
            val gradientEnd = wm.e(4279309085L)
            val gradientColors = gk.J(arrayOf(startColor, middleColor, rv(gradientEnd)))
            val gradient = uf1(9187343241974906880L, gradientColors)
            val heroCardModifier = ms.I(u32.r(heroModifier.e(fk(0L, gradient, backgroundShape, 1)), 1.0f, rv.b(textColor, 0.06f), ai2.a(24.0f)), 24.0f)
            val heroPolicy = iw.a(rh.h, start, composer, 6)
            val heroKey = composer.T
            val heroHash = (heroKey xor (heroKey ushr 32)).toInt()
            val heroLocals = composer.l()
            val heroNodeModifier = gk.L(composer, heroCardModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, heroPolicy)
            le1.T0(setLocals, composer, heroLocals)
            fn0.J(heroHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, heroNodeModifier)
            val centerVertically = f6.z
            val badgePolicy = fi2.a(rh.b0(8.0f), centerVertically, composer, 54)
            val badgeKey = composer.T
            val badgeHash = (badgeKey xor (badgeKey ushr 32)).toInt()
            val badgeLocals = composer.l()
            val badgeModifier = gk.L(composer, emptyModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, badgePolicy)
            le1.T0(setLocals, composer, badgeLocals)
            fn0.J(badgeHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, badgeModifier)
            val dotModifier = ka3.l(at2.j(emptyModifier, 7.0f), ai2.a)
            val cardShape = backgroundShape
            hn.a(wm.l(dotModifier, accentColor, cardShape), composer, 0)
            w43.b(bf1.B(if (isRunning) R.string.cast_ready_badge else R.string.cast_receiver_badge, composer), null, accentColor, id1.k(11), headingWeight, id1.k(1), null, 0L, 0,
                false, 0, 0, null, composer, 102260736, 0, 261802)
            composer.p(true)
            val receiverPolicy = iw.a(topArrangement, start, composer, 0)
            val receiverKey = composer.T
            val receiverHash = (receiverKey xor (receiverKey ushr 32)).toInt()
            val receiverLocals = composer.l()
            val receiverModifier = gk.L(composer, emptyModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, receiverPolicy)
            le1.T0(setLocals, composer, receiverLocals)
            fn0.J(receiverHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, receiverModifier)
            w43.b(bf1.B(R.string.cast_select_receiver, composer), null, wm.e(4290036694L), id1.k(13), null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
            qi3.d(composer, at2.f(emptyModifier, 8.0f))
            // (dirty shr 9) and 0xe moves deviceName's slot from bits 10-11 down to bits 1-2, so
            // this text call gets the flags in its first slot. For example, 2048 shr 9 = 4 and
            // 1024 shr 9 = 2.
            w43.b(deviceName, null, textColor, id1.k(28), headingWeight, 0L, null, id1.k(33), 2, false, 2, 0, null, composer, ((dirty shr 9) and 0xe) or 0x186180,
                25008, 239530)
            qi3.d(composer, at2.f(emptyModifier, 12.0f))
            w43.b(bf1.B(R.string.cast_receiver_description, composer), null, wm.e(4290036694L), id1.k(13),
                null, 0L, null, id1.k(20), 0, false, 0, 0, null, composer, 24960, 48, 260074)
            composer.p(true)
            val chipsPolicy = fi2.a(rh.b0(8.0f), top, composer, 6)
            val chipsKey = composer.T
            val chipsHash = (chipsKey xor (chipsKey ushr 32)).toInt()
            val chipsLocals = composer.l()
            val chipsModifier = gk.L(composer, emptyModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, chipsPolicy)
            le1.T0(setLocals, composer, chipsLocals)
            fn0.J(chipsHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, chipsModifier)
            // These protocol names are literals, not string resources, so they read the same in
            // every locale.
            protocolChip("AirPlay", composer, 6)
            protocolChip("DLNA", composer, 6)
            composer.p(true)
            composer.p(true)
            val connectCardModifier = ms.I(wm.l(ka3.l(at2.b(rowScope.a(emptyModifier, 1.0f), 1.0f), ai2.a(24.0f)), zg1.p(composer).p, cardShape), 20.0f)
            val connectPolicy = iw.a(rh.b0(20.0f), start, composer, 6)
            val connectKey = composer.T
            val connectHash = (connectKey xor (connectKey ushr 32)).toInt()
            val connectLocals = composer.l()
            val connectModifier = gk.L(composer, connectCardModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, connectPolicy)
            le1.T0(setLocals, composer, connectLocals)
            fn0.J(connectHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, connectModifier)
            w43.b(bf1.B(R.string.cast_connect_title, composer), null, textColor, id1.k(16), headingWeight, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 1597824, 0, 262058)
            // The step numbers are literal strings. Only the titles and details come from
            // resources.
            stepRow("1", R.string.cast_step_network, R.string.cast_step_network_detail, composer, 6)
            stepRow("2", R.string.cast_step_picker, R.string.cast_step_picker_detail, composer, 6)
            stepRow("3", R.string.cast_step_receiver, R.string.cast_step_receiver_detail, composer, 6)
            composer.p(true)
            composer.p(true)
            val statusCardModifier = ms.J(wm.l(ka3.l(at2.e(emptyModifier, 1.0f), ai2.a(20.0f)), zg1.p(composer).p, cardShape), 20.0f, 14.0f)
            val statusPolicy = fi2.a(rh.b0(20.0f), centerVertically, composer, 54)
            val statusKey = composer.T
            val statusHash = (statusKey xor (statusKey ushr 32)).toInt()
            val statusLocals = composer.l()
            val statusModifier = gk.L(composer, statusCardModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, statusPolicy)
            le1.T0(setLocals, composer, statusLocals)
            fn0.J(statusHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, statusModifier)
            g21.a(if (isRunning) ms.r() else rh.G(), null, at2.j(emptyModifier, 24.0f), accentColor, composer, 432, 0)
            val statusTextModifier = rowScope.a(emptyModifier, 1.0f)
            val statusTextPolicy = iw.a(topArrangement, start, composer, 0)
            val statusTextKey = composer.T
            val statusTextHash = (statusTextKey xor (statusTextKey ushr 32)).toInt()
            val statusTextLocals = composer.l()
            val statusTextNodeModifier = gk.L(composer, statusTextModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            le1.T0(setMeasurePolicy, composer, statusTextPolicy)
            le1.T0(setLocals, composer, statusTextLocals)
            fn0.J(statusTextHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            le1.T0(setModifier, composer, statusTextNodeModifier)
            val statusLabel: String
            if (needsPermission) {
                composer.b0(-1315552125)
                statusLabel = bf1.B(R.string.local_network_label, composer)
            } else {
                composer.b0(-2127352363)
                val ordinal = status.ordinal
                // Ordinal 0 gets the stopped label, 1 the ready label and 2 the server-error
                // label. Any other ordinal closes its group, calls el0.n() and returns, so the
                // rest of the screen and the restart lambda at the end are never set up.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.b0(-1315550259)
                            composer.p(false)
                            el0.n()
                            return
                        }
                        composer.b0(-1315542779)
                        statusLabel = bf1.B(R.string.error_starting_server, composer)
                        composer.p(false)
                    } else {
                        composer.b0(-1315548543)
                        statusLabel = bf1.B(R.string.cast_status_ready, composer)
                        composer.p(false)
                    }
                } else {
                    composer.b0(-1315545661)
                    statusLabel = bf1.B(R.string.cast_status_stopped, composer)
                    composer.p(false)
                }
            }
            composer.p(false)
            w43.b(statusLabel, null, textColor, id1.k(14), ur0.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
            qi3.d(composer, at2.f(emptyModifier, 3.0f))
            // The detail text follows the same priority as the accent: permission first, then
            // error, then running, then stopped.
            w43.b(
                bf1.B(
                    if (needsPermission) R.string.cast_status_permission_detail
                    else if (status == errorStatus) R.string.cast_status_error_detail
                    else if (isRunning) R.string.cast_status_ready_detail
                    else R.string.cast_status_stopped_detail, composer
                ), null, zg1.p(composer).s, id1.k(12), null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
            )
            composer.p(true)
            val opensSettings = buttonAction == PermissionAction.SETTINGS
            val action: m32
            // These branches cannot overlap, because isRunning is false whenever needsPermission
            // is true. opensSettings only chooses between the two permission labels. Both still
            // call onRequestPermission.
            if (needsPermission) {
                action = m32(if (opensSettings) R.string.btn_open_settings else R.string.btn_allow, onRequestPermission)
            } else if (isRunning) {
                action = m32(R.string.cast_stop_receiver, onStop)
            } else {
                action = m32(R.string.cast_start_receiver, onStart)
            }
            val labelRes = (action.o as Number).toInt()
            val onClick = action.p as rs0
            // The state is created only when Q() returns the same instance as hz.a. It is then
            // handed to m0 so later passes read it back. The focus callback below follows the same
            // pattern, so the order of these two reads must stay fixed.
            var focusedState = composer.Q()
            val emptySlot = hz.a
            if (focusedState === emptySlot) {
                focusedState = le1.L0(false)
                composer.m0(focusedState)
            }
            val focused = focusedState as fv1
            val buttonModifier = gk.u(at2.f(emptyModifier, 46.0f), modifier)
            var focusCallback = composer.Q()
            if (focusCallback === emptySlot) {
                focusCallback = StateCallback(focused, 8.toByte())
                composer.m0(focusCallback)
            }
            // The border shows only while the button has focus.
            val borderedModifier = u32.r(rh.T(buttonModifier, focusCallback as ts0), 2.0f, if (focused.value as Boolean) textColor else rv.f,
                ai2.a(24.0f))
            val buttonDefaults = lp.a
            val buttonColor: Long
            if (isRunning) {
                composer.b0(-877621518)
                composer.p(false)
                buttonColor = wm.e(4281612102L)
            } else {
                composer.b0(-877619960)
                buttonColor = zg1.p(composer).a
                composer.p(false)
            }
            if (isRunning) {
                composer.b0(-877618010)
                composer.p(false)
            } else {
                composer.b0(-877616822)
                // textColor is reassigned only after every text above and the focus border have
                // read it. The header, device name and status texts therefore always use rv.c, and
                // only the button content picks up zg1.p(composer).b when not running.
                textColor = zg1.p(composer).b
                composer.p(false)
            }
            wm.b(onClick, borderedModifier, false, null, lp.a(buttonColor, textColor, composer), null, null, null, ka3.x(-897750063, ReceiverButtonLabel(labelRes), composer), composer,
                805306368, 492)
            composer.p(true)
            composer.p(true)
        } else {
            composer.W()
        }
        // The restart lambda gets the original changed, not dirty, so a restarted call redoes the
        // slot checks from the caller's bits. When t() returns null, nothing is registered.
        val scope = composer.t()
        if (scope != null) {
            scope.d = ReceiverScreenRestart(status, needsPermission, buttonAction, deviceName, modifier, onStart, onStop, onRequestPermission, changed)
        }
    }
}
