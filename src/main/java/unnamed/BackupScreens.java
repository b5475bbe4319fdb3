/*
 * Draws the backup app's screens as functions that run inside a Composer. MainContent keeps the
 * loaded SyncState in a remembered state that starts as null, along with a refresh action and a
 * counter. It shows the room-code entry screen when the state's roomCode is empty, and otherwise
 * the details, backup-settings and room-entry sections. Every screen function follows the same
 * steps: open a restart group, build a dirty bit mask from the caller's flags and its own change
 * checks, run or skip the body, then attach a block that calls the function again with the same
 * arguments. Values that must outlive one pass are read with rememberedValue and replaced only
 * when the slot is EMPTY or a key changed. The static sizeOptions table supplies the mobile-data
 * limit labels.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.format.Formatter;

import app.foldersync.MainActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members and is never instantiated, so every screen function is called through
 * the class name and shares the single sizeOptions table.
 */
public abstract class BackupScreens {
    /**
     * Raw list of SizeOption entries, kept in the order MobileDataSection searches them. A limit
     * is shown with an entry's fixed label only when the limit equals that entry's bytes exactly.
     * Any other value is formatted on the spot instead. The 0L entry gives a limit of zero its own
     * label rather than a formatted size.
     */
    public static final List sizeOptions;

    static {
        // Byte counts are decimal, so the "1 GB" entry is 1_000_000_000 bytes, not 2^30. A stored
        // limit of 1_073_741_824 would therefore match no entry and fall back to the formatted
        // size.
        sizeOptions = ScopeFactoryKt.listOf(new SizeOption[]{
            new SizeOption(100_000_000L, "100 MB"),
            new SizeOption(500_000_000L, "500 MB"),
            new SizeOption(1_000_000_000L, "1 GB"),
            new SizeOption(5_000_000_000L, "5 GB"),
            new SizeOption(0L, "不限")
        });
    }

    /**
     * Backup settings section. It reads three switch values from the "settings" preferences, works
     * out storage, media-location and full-access permission state, and sets up an activity-result
     * launcher. It then hands all of these to BackupContent inside a full-width Surface.
     * refreshCount comes from MainContent's counter, and each new value of it makes the permission
     * checks run again.
     */
    public static final void BackupScreen(final MainActivity mainActivity, final SyncState syncState, int refreshCount, Composer composer, final int changed) {
        StorageAccess storageAccess;
        composer.startRestartGroup(-648283758);
        // Change bits per parameter: mainActivity uses 4 for changed and 2 for unchanged,
        // syncState uses 32 and 16, and refreshCount uses 256 and 128. They are ORed with the
        // caller's own flags.
        int dirty = (composer.changedInstance(mainActivity) ? 4 : 2) | changed | (composer.changed(syncState) ? 32 : 16) | (composer.changed(refreshCount) ? 256 : 128);
        // Mask 147 is 1+2+16+128. It equals 146 only when all three parameters are unchanged and
        // bit 1 is clear. Only in that case is the body skipped and skipToGroupEnd used instead.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object backupValue = composer.rememberedValue();
            if (backupValue == ComposerCompanion.EMPTY) {
                // Preferences are read only when the slot is EMPTY, that is, on the first
                // composition. A later write to the "settings" file is not picked up while this
                // screen stays composed. The default here is false.
                backupValue = StateFactory.mutableStateOf(mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("backup", false));
                composer.updateRememberedValue(backupValue);
            }
            MutableState backupEnabled = (MutableState) backupValue;
            Object othersValue = composer.rememberedValue();
            if (othersValue == ComposerCompanion.EMPTY) {
                // Defaults to true when the "others" key is absent, unlike the other two switches.
                othersValue = StateFactory.mutableStateOf(mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("others", true));
                composer.updateRememberedValue(othersValue);
            }
            MutableState backupOthers = (MutableState) othersValue;
            Object mobileDataValue = composer.rememberedValue();
            if (mobileDataValue == ComposerCompanion.EMPTY) {
                // Defaults to false, so mobile data starts off until the stored value says
                // otherwise.
                mobileDataValue = StateFactory.mutableStateOf(mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("mobileData", false));
                composer.updateRememberedValue(mobileDataValue);
            }
            MutableState allowMobileData = (MutableState) mobileDataValue;
            // permission checks run again whenever the refresh counter changes
            boolean refreshChanged = (dirty & 896) == 256;
            // Mask 896 is 128+256+512 and picks out refreshCount's bits; 256 means it changed.
            // Example: the counter goes from 0 to 1, so the comparison yields 256 and the
            // permission is recomputed even though the slot is not EMPTY.
            Object accessValue = composer.rememberedValue();
            if (refreshChanged || accessValue == ComposerCompanion.EMPTY) {
                // Below API 33 a single storage permission decides between Full and None.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // A denied READ_EXTERNAL_STORAGE gives None, and a granted one gives Full.
                    storageAccess = mainActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED ? StorageAccess.None : StorageAccess.Full;
                } else if (mainActivity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED || mainActivity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED) {
                    // With image or video access missing, API 34 and later fall back to the
                    // user-selected grant. Example: on API 34 with images denied but
                    // READ_MEDIA_VISUAL_USER_SELECTED granted, the result is Partial. On API 33
                    // this case is always None.
                    storageAccess = (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || mainActivity.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != PackageManager.PERMISSION_GRANTED) ? StorageAccess.None : StorageAccess.Partial;
                } else {
                    storageAccess = StorageAccess.Full;
                }
                accessValue = storageAccess;
                composer.updateRememberedValue(accessValue);
            }
            StorageAccess access = (StorageAccess) accessValue;
            // Recomputed for each remembered slot because every slot is read in turn. All three
            // permission values must be refreshed on the same refreshCount change.
            boolean refreshChanged2 = (dirty & 896) == 256;
            Object locationValue = composer.rememberedValue();
            if (refreshChanged2 || locationValue == ComposerCompanion.EMPTY) {
                // Stored as a Boolean object in the slot and unboxed below. The cast at the next
                // read relies on this slot only ever holding a Boolean.
                locationValue = mainActivity.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == PackageManager.PERMISSION_GRANTED;
                composer.updateRememberedValue(locationValue);
            }
            boolean mediaLocationGranted = (Boolean) locationValue;
            boolean refreshChanged3 = (dirty & 896) == 256;
            Object fullAccessValue = composer.rememberedValue();
            if (refreshChanged3 || fullAccessValue == ComposerCompanion.EMPTY) {
                // Also re-evaluated whenever refreshCount changes, so returning from system
                // settings with a new counter value updates what BackupContent receives.
                fullAccessValue = PermissionChecks.hasFullAccess(mainActivity);
                composer.updateRememberedValue(fullAccessValue);
            }
            boolean fullAccess = (Boolean) fullAccessValue;
            Sentinel contract = new Sentinel((byte) 15);
            boolean activityChanged = composer.changedInstance(mainActivity);
            Object onResultValue = composer.rememberedValue();
            // Rebuilt when a different MainActivity instance arrives, so the result callback is
            // never built around an earlier activity.
            if (activityChanged || onResultValue == ComposerCompanion.EMPTY) {
                onResultValue = new ContextKey(mainActivity, (byte) 21);
                composer.updateRememberedValue(onResultValue);
            }
            NodeKey onResult = (NodeKey) onResultValue;
            StateFactory.rememberedState(contract, composer);
            // The callback is wrapped in a state. Its result, currentOnResult, is one of the
            // inputs compared before the launch effect is rebuilt further down.
            MutableState currentOnResult = StateFactory.rememberedState(onResult, composer);
            Object[] inputs = new Object[0];
            Object keyFactory = composer.rememberedValue();
            if (keyFactory == ComposerCompanion.EMPTY) {
                keyFactory = new Separator((byte) 1);
                composer.updateRememberedValue(keyFactory);
            }
            // The launcher key comes from rememberSaveable with an empty input array. The
            // Separator passed as the factory is created once and stored, so the same factory
            // object is used on every pass.
            String launcherKey = (String) StringResources.rememberSaveable(Arrays.copyOf(inputs, 0), ComposableLambdas.saveableGroupKey, (SyncContext) keyFactory, composer, 3456);

            // The registry owner is taken from the composition local first. The context walk below
            // runs only when that local yields null.
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composer.consume(ActivityResultLocals.LocalActivityResultRegistryOwner);
            if (owner == null) {
                // The two replaceable-group keys tell the fallback branch and the direct branch
                // apart, and the group is closed once after the if/else.
                composer.startReplaceableGroup(1213380307);
                Context context = (Context) composer.consume(ComposeLocals.LocalContext);
                // Walks base contexts until it finds one that implements
                // ActivityResultRegistryOwner. Because the ContextWrapper test comes first,
                // reaching a context that is not a wrapper ends the walk with null, even if that
                // context is itself an owner.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    }
                    if (context instanceof ActivityResultRegistryOwner) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                owner = (ActivityResultRegistryOwner) context;
            } else {
                composer.startReplaceableGroup(1213379439);
            }
            composer.endReplaceableGroup(false);
            // When neither source yields an owner, an error is logged and the method returns
            // before any Surface is drawn.
            if (owner == null) {
                Logs.error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            // The owner is cast to ActivityRegistryOwner to read its registry field. An owner of
            // any other class makes this cast throw ClassCastException.
            ActivityResultRegistry registry = ((ActivityRegistryOwner) owner).registry;
            Object holderValue = composer.rememberedValue();
            if (holderValue == ComposerCompanion.EMPTY) {
                // Created once per composition slot. The same holder goes both into backupLauncher
                // and into the launch effect, which links what BackupContent launches with the
                // registered callback.
                holderValue = new ResultHolder();
                composer.updateRememberedValue(holderValue);
            }
            ResultHolder resultHolder = (ResultHolder) holderValue;
            Object launcherValue = composer.rememberedValue();
            if (launcherValue == ComposerCompanion.EMPTY) {
                launcherValue = new ResultCallback(resultHolder);
                composer.updateRememberedValue(launcherValue);
            }
            ResultCallback backupLauncher = (ResultCallback) launcherValue;
            // Non-short-circuit | evaluates all five change checks even after one has already
            // reported a change. The effect is rebuilt if any of holder, registry, key, contract
            // or current callback differ.
            boolean launchChanged = composer.changedInstance(resultHolder) | composer.changedInstance(registry) | composer.changed(launcherKey) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object effectValue = composer.rememberedValue();
            if (launchChanged || effectValue == ComposerCompanion.EMPTY) {
                // The trailing byte 0 is passed to the LaunchEffect constructor alongside the five
                // compared inputs.
                effectValue = new LaunchEffect(resultHolder, registry, launcherKey, contract, currentOnResult, (byte) 0);
                composer.updateRememberedValue(effectValue);
            }
            NodeKey launchEffect = (NodeKey) effectValue;
            // Rebuilt only on registry, key or contract change. Unlike the check above, it does
            // not react to a new holder or callback.
            boolean handlerChanged = composer.changed(registry) | composer.changed(launcherKey) | composer.changed(contract);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == ComposerCompanion.EMPTY) {
                handlerValue = new ResultHandler(launchEffect);
                composer.updateRememberedValue(handlerValue);
            }
            // BackupContent receives the launcher, the computed permission values, the SyncState
            // and the three preference states. mainActivity appears twice in its argument list.
            ScopeFactoryKt.Surface(Modifiers.fillMaxWidth, null, null, null, ComposableLambdas.composableLambda(-1982692988, new BackupContent(mainActivity, backupLauncher, mainActivity, access, mediaLocationGranted, syncState, fullAccess, backupEnabled, backupOthers, allowMobileData), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the original changed flags, not dirty, so a restarted call
            // recomputes its own change bits from scratch.
            endRestartGroup.block = new SyncStateLambda(
                mainActivity,
                syncState,
                refreshCount,
                changed
            );
        }
    }

    /**
     * Join screen shown while the room code is empty. It keeps the typed code and an optional
     * error message in remembered states. The join button is enabled only when the code is not
     * blank, and clicking it runs a JoinLambda. That lambda gets the coroutine scope, activity,
     * refresh action and both states.
     */
    public static final void RoomCodeScreen(final MainActivity mainActivity, final SyncContext refresh, Composer composer, final int changed) {
        composer.startRestartGroup(-1174120437);
        // Slots: mainActivity uses 4/2 and refresh 32/16. Mask 19 (1+2+16) equals 18 only when
        // both are unchanged and the value-1 bit is clear.
        int dirty = changed | (composer.changedInstance(mainActivity) ? 4 : 2) | (composer.changedInstance(refresh) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object roomCodeValue = composer.rememberedValue();
            if (roomCodeValue == ComposerCompanion.EMPTY) {
                // Starts empty, so the join button is disabled until something is typed.
                roomCodeValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(roomCodeValue);
            }
            MutableState roomCode = (MutableState) roomCodeValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == ComposerCompanion.EMPTY) {
                // A null error means no message; the error branch below checks for exactly that.
                errorValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState joinError = (MutableState) errorValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == ComposerCompanion.EMPTY) {
                // The coroutine scope is remembered so the same scope serves every click of the
                // join button.
                scopeValue = CoroutineSuspendedKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            TextStyle.Text("把手機的相片和影片自動備份到你的電腦。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
            TextStyle.Text("在電腦的 FolderSync 設定裡找到房間代碼（或網頁版連結），輸入到這裡：", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
            String text = (String) roomCode.getValue();
            TextFieldOptions keyboardOptions = new TextFieldOptions(124);
            FillModifier modifier = Modifiers.fillMaxWidth;
            Modifier roomCodeModifier = ScopeBuilders.testTag(modifier, "room-code");
            Object onValueChangeValue = composer.rememberedValue();
            if (onValueChangeValue == ComposerCompanion.EMPTY) {
                // Built once and never rebuilt, since it captures only the two remembered states,
                // which keep their identity across passes.
                onValueChangeValue = new RoomCodeLambda(roomCode, joinError, (byte) 1);
                composer.updateRememberedValue(onValueChangeValue);
            }
            NodeKey onValueChange = (NodeKey) onValueChangeValue;
            // The label lambda is cached in a static ComposableCache field. It is built on first
            // use and reused by every later call, in any composition.
            LambdaWrapper label = ComposableCache.roomCodeLabel;
            if (label == null) {
                LambdaBody labelBody = new LambdaBody((byte) 5);
                label = ComposableCache.roomCodeLabel = new LambdaWrapper(-803505999, false, labelBody);
            }
            ComposeOutlinedField.OutlinedTextField(text, onValueChange, roomCodeModifier, false, null, label, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            String error = (String) joinError.getValue();
            // Separate group keys for the with-error and without-error branches. The error text
            // appears only while joinError holds a non-null string.
            if (error == null) {
                composer.startReplaceableGroup(-7683075);
            } else {
                composer.startReplaceableGroup(-7683074);
                TextStyle.Text(error, null, ((ThemeValues) composer.consume(LocalAppTheme.current)).colors.error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262138);
            }
            composer.endReplaceableGroup(false);
            // Enabled is tied to the current text, so typing spaces only leaves the button
            // disabled if isBlank treats them as blank.
            boolean joinEnabled = !TextUtilsKt.isBlank((String) roomCode.getValue());
            Modifier joinModifier = ScopeBuilders.testTag(ModifierKeys.NONE, "join");
            // 112 selects refresh's slot, and 32 means it changed, so the click handler is
            // rebuilt to capture the new function.
            boolean joinChanged = composer.changedInstance(scope) | composer.changedInstance(mainActivity) | ((dirty & 112) == 32);
            Object onClickValue = composer.rememberedValue();
            if (joinChanged || onClickValue == ComposerCompanion.EMPTY) {
                // The rebuilt handler is stored first and then used, so the next pass finds it in
                // the slot unless scope, activity or refresh change again.
                JoinLambda joinLambda = new JoinLambda(scope, mainActivity, refresh, roomCode, joinError, (byte) 1);
                composer.updateRememberedValue(joinLambda);
                onClickValue = joinLambda;
            }
            SyncContext onClick = (SyncContext) onClickValue;
            // Button content is cached statically in the same way as the text-field label.
            LambdaWrapper buttonContent = ComposableCache.joinButtonContent;
            if (buttonContent == null) {
                ComposableFactory composableFactory = new ComposableFactory((byte) 3);
                buttonContent = ComposableCache.joinButtonContent = new LambdaWrapper(-483253733, false, composableFactory);
            }
            Widgets.Button(onClick, joinModifier, joinEnabled, null, null, null, null, null, buttonContent, composer, 805306416, 504);
            TextStyle.Text("手機只把相片和影片傳到電腦，不會下載電腦上的資料夾；要看房間裡的檔案，加入後可以用網頁版。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(LocalAppTheme.current)).typography.bodySmall, composer, 6, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the caller's original changed flags together with the same
            // activity and refresh action.
            endRestartGroup.block = new BlockHolder((byte) 8,
                changed,
                mainActivity,
                refresh
            );
        }
    }

    /**
     * Mobile-data row. It shows today's usage, and its limit button opens a dropdown of
     * sizeOptions. The label is the matching option's text, or a formatted size when no option
     * matches the current limit.
     */
    public static final void MobileDataSection(final MainActivity mainActivity, final SyncState syncState, Composer composer, final int changed) {
        // Read before the restart group opens, so it is taken on every call, including calls that
        // end up skipping the body.
        long limitBytes = syncState.mobileDataLimit;
        composer.startRestartGroup(474787796);
        int dirty = changed | (composer.changedInstance(mainActivity) ? 4 : 2) | (composer.changed(syncState) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == ComposerCompanion.EMPTY) {
                // The menu starts closed. The open and dismiss handlers below both capture this
                // state.
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            // Linear search for the first option whose bytes equals limitBytes; next becomes null
            // when the list runs out. Example: a limit of 500_000_000 stops on the "500 MB" entry,
            // while 200_000_000 matches nothing.
            Iterator iterator = sizeOptions.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((SizeOption) next).bytes != limitBytes);
            SizeOption sizeOption = (SizeOption) next;
            String currentLimitLabel;
            // Falls back to formatShortFileSize when there is no match or the matching label is
            // null. A 200_000_000 limit is therefore shown as a locally formatted size.
            if (sizeOption == null || (currentLimitLabel = sizeOption.label) == null) {
                currentLimitLabel = Formatter.formatShortFileSize(mainActivity, limitBytes);
            }
            VerticalAlignment alignment = Alignments.centerVertically;
            // Row layout with children centered vertically; it holds the usage text and the button
            // column.
            RowMeasurePolicy rowPolicy = BoxKt.rememberBoxMeasurePolicy(BoxAlignment.start, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierKeys modifier = ModifierKeys.NONE;
            Modifier modifier2 = CoroutineSuspendedKt.materializeModifier(composer, modifier);
            // Either creates a new node while inserting or reuses the existing one. Measure
            // policy, locals, key hash and modifier are then set in the same order as in the other
            // layout blocks here.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(Alignments.setMeasurePolicy, composer, rowPolicy);
            Updater.set(Alignments.setCompositionLocalMap, composer, localMap);
            Updater.set(Alignments.setCompositeKeyHash, composer, hashCode);
            Updater.applyPending(composer);
            Updater.set(Alignments.setModifier, composer, modifier2);
            // Usage text built from today's mobile byte count, formatted for the activity's
            // locale.
            String usageText = Strings.concat("今天用了 ", Formatter.formatShortFileSize(mainActivity, syncState.mobileBytesToday), " 行動數據，每天最多");
            // Weight 1 makes the usage text take the free width of the row, leaving the rest for
            // the limit button's column.
            TextStyle.Text(usageText, new Weight(1.0f), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(LocalAppTheme.current)).typography.bodySmall, composer, 0, 131068);
            // Inner box that holds both the limit button and the dropdown menu.
            ColumnMeasure measurePolicy = ColumnKt.columnPolicy(Alignments.topStart, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier modifier3 = CoroutineSuspendedKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(Alignments.setMeasurePolicy, composer, measurePolicy);
            Updater.set(Alignments.setCompositionLocalMap, composer, localMap2);
            Updater.set(Alignments.setCompositeKeyHash, composer, hashCode2);
            Updater.applyPending(composer);
            Updater.set(Alignments.setModifier, composer, modifier3);
            Object onExpandValue = composer.rememberedValue();
            if (onExpandValue == ComposerCompanion.EMPTY) {
                // Built once around the expanded state. A different tag byte separates it from the
                // dismiss handler built below.
                onExpandValue = new StateLambda(expanded, (byte) 3);
                composer.updateRememberedValue(onExpandValue);
            }
            Widgets.TextButton((SyncContext) onExpandValue, ScopeBuilders.testTag(modifier, "mobile-data-limit"), false, null, null, null, ComposableLambdas.composableLambda(1150235341, new TextLambda(currentLimitLabel, (byte) 1), composer), composer, 805306422, 508);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onDismissValue = composer.rememberedValue();
            if (onDismissValue == ComposerCompanion.EMPTY) {
                onDismissValue = new StateLambda(expanded, (byte) 4);
                composer.updateRememberedValue(onDismissValue);
            }
            // The menu's visibility follows the expanded state. Its content lambda also receives
            // that state.
            CoroutineSuspendedKt.DropdownMenu(isExpanded, (SyncContext) onDismissValue, null, null, null, null, 0L, 0.0f, ComposableLambdas.composableLambda(1410435429, new LambdaMutable(expanded, (byte) 3), composer), composer, 48);
            // Closes the inner box and then the outer row, the reverse of the order in which they
            // were opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BlockHolder((byte) 7,
                changed,
                mainActivity,
                syncState
            );
        }
    }

    /**
     * Error message card. It shows the message in the theme's error color above a text button that
     * runs onClick with buttonText as its label.
     */
    public static final void MessageCard(final String message, final String buttonText, final SyncContext onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-876767426);
        // Only onClick is compared here (256/128 in the third slot); message and buttonText
        // count as changed only through caller bits. If the caller passes 0, dirty is 128 or 256
        // and dirty & 147 can never be 146, so the body always runs.
        int dirty = changed | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Column laid out from the top; the message and button stack inside it.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(BoxAlignment.top, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = CoroutineSuspendedKt.materializeModifier(composer, ModifierKeys.NONE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(Alignments.setMeasurePolicy, composer, columnPolicy);
            Updater.set(Alignments.setCompositionLocalMap, composer, localMap);
            Updater.set(Alignments.setCompositeKeyHash, composer, hashCode);
            Updater.applyPending(composer);
            Updater.set(Alignments.setModifier, composer, modifier);
            TextStyle.Text(message, null, ((ThemeValues) composer.consume(LocalAppTheme.current)).colors.error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262138);
            // (dirty >> 6) & 14 shifts onClick's bits (128/256) down to 2/4, the slot of
            // TextButton's first argument, where onClick is passed.
            Widgets.TextButton(onClick, null, false, null, null, null, ComposableLambdas.composableLambda(-1240955215, new TextLambda(buttonText, (byte) 0), composer), composer, ((dirty >> 6) & 14) | 0x30000000, 510);
            // Closes the column node opened above.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes the card with the same message, button text, click
            // action and original flags.
            endRestartGroup.block = new MessageLambda(message, buttonText, onClick, changed, (byte) 4);
        }
    }

    /**
     * Room and device section. It keeps an editable device name, an error message and an
     * error-report setting in remembered states, plus a coroutine scope. All of these go with the
     * SyncState, activity and refresh action into EntryLambda inside a Surface.
     */
    public static final void RoomEntry(MainActivity mainActivity, SyncState syncState, SyncContext refresh, Composer composer, int changed) {
        // Read before the restart group opens, so each call compares the latest name from
        // syncState.
        String deviceName = syncState.deviceName;
        composer.startRestartGroup(1619308409);
        int dirty = (composer.changedInstance(mainActivity) ? 4 : 2) | changed | (composer.changed(syncState) ? 32 : 16) | (composer.changedInstance(refresh) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean nameChanged = composer.changed(deviceName);
            Object nameValue = composer.rememberedValue();
            // The name state is recreated when deviceName changes. A new name coming from
            // SyncState therefore replaces whatever was being edited.
            if (nameChanged || nameValue == ComposerCompanion.EMPTY) {
                nameValue = StateFactory.mutableStateOf(deviceName);
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == ComposerCompanion.EMPTY) {
                // Null means no error is currently shown.
                errorValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object settingStateValue = composer.rememberedValue();
            // Seeded only once from errorReports. Later changes to that value do not reach this
            // state while the screen stays composed.
            if (settingStateValue == ComposerCompanion.EMPTY) {
                settingStateValue = StateFactory.mutableStateOf(syncState.errorReports);
                composer.updateRememberedValue(settingStateValue);
            }
            MutableState settingState = (MutableState) settingStateValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == ComposerCompanion.EMPTY) {
                // The scope is remembered so the same scope is reused across passes.
                scopeValue = CoroutineSuspendedKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // All seven values are captured in one EntryLambda, so the Surface content reads them
            // from there.
            ScopeFactoryKt.Surface(Modifiers.fillMaxWidth, null, null, null, ComposableLambdas.composableLambda(-2063642937, new EntryLambda(syncState, nameState, scope, mainActivity, refresh, errorState, settingState), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BackupScopeLambda(
                mainActivity,
                syncState,
                refresh,
                changed,
                (byte) 0
            );
        }
    }

    /**
     * Progress and status lines for a running backup. It shows a count line and progress bar when
     * there is a total, a pending line when items wait, one status sentence, and the sync error if
     * any. The status depends on networkAvailable, the active network's capabilities and the
     * SyncState fields.
     */
    public static final void BackupProgress(final MainActivity mainActivity, final SyncState syncState, boolean networkAvailable, Composer composer, final int changed) {
        String statusText;
        // errorMessage is used through length() further down, so a null value here would throw
        // NullPointerException. Empty counts as having no error.
        String errorMessage = syncState.errorMessage;
        int totalCount = syncState.totalCount;
        composer.startRestartGroup(-1574171234);
        // networkAvailable is compared with changedBoolean and takes the 256/128 slot.
        int dirty = changed | (composer.changedInstance(mainActivity) ? 4 : 2) | (composer.changed(syncState) ? 32 : 16) | (composer.changedBoolean(networkAvailable) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int pendingCount = syncState.pendingCount;
            ModifierKeys modifier = ModifierKeys.NONE;
            // The count line and bar appear only for a positive total, so a total of zero shows
            // neither.
            if (totalCount > 0) {
                composer.startReplaceableGroup(612777774);
                String progressText = Strings.format("已備份 ", syncState.backedUpCount, " / ", totalCount, " 個");
                TextStyle.Text(progressText, ScopeBuilders.testTag(modifier, "progress"), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 262140);
                // Mask 112 selects syncState's bits; 32 means it changed, which is when the
                // progress lambda is rebuilt around the new state.
                boolean stateChanged = (dirty & 112) == 32;
                Object progressValue = composer.rememberedValue();
                if (stateChanged || progressValue == ComposerCompanion.EMPTY) {
                    progressValue = new ProgressLambda(syncState, (byte) 22);
                    composer.updateRememberedValue(progressValue);
                }
                ProgressBars.LinearProgress((SyncContext) progressValue, Modifiers.fillMaxWidth, 0L, 0L, 0, 0.0f, null, composer, 48);
                composer.endReplaceableGroup(false);
            } else {
                // Empty groups with their own keys keep the group structure the same shape
                // whichever branch runs.
                composer.startReplaceableGroup(612983428);
                composer.endReplaceableGroup(false);
            }
            if (pendingCount > 0) {
                composer.startReplaceableGroup(613012537);
                // Example: with 5 pending items the text begins 還有 5 個 and then shows pendingBytes
                // formatted in parentheses.
                String pendingText = "還有 " + pendingCount + " 個（" + Formatter.formatShortFileSize(mainActivity, syncState.pendingBytes) + "）等待備份";
                TextStyle.Text(pendingText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(613115364);
                composer.endReplaceableGroup(false);
            }
            if (!networkAvailable) {
                // Only queried when networkAvailable is false. The result chooses between the
                // wait-for-Wi-Fi texts and the no-connection text.
                ConnectivityManager systemService = mainActivity.getSystemService(ConnectivityManager.class);
                Network network = systemService.getActiveNetwork();
                // getNetworkCapabilities gives null when there is no active network, and that case
                // falls to the no-connection text.
                NetworkCapabilities capabilities = systemService.getNetworkCapabilities(network);
                // When networkAvailable is false but the
                // active network has internet, the text says the wait is for Wi-Fi, or that
                // today's mobile limit is used up; without such a network it reports no
                // connection.
                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    statusText = syncState.mobileLimitReached ? "今天的行動數據上限已用完，等待 Wi-Fi" : "等待 Wi-Fi（或在下面允許使用行動數據）";
                } else {
                    statusText = "沒有網路連線";
                }
            } else if (syncState.running) {
                // Checked in order: no online peers, then pending items, then the running time.
                // "All backed up" needs more than 20 seconds of running, so pendingCount 0 with
                // runningFor 20 still shows the comparing text.
                statusText = syncState.onlinePeers.isEmpty() ? "等待電腦上線" : pendingCount > 0 ? "正在備份…" : syncState.runningFor > 20L ? "全部都已備份" : "正在和電腦比對…";
            } else {
                // With a network available but syncState.running false, the status is empty, and
                // the length check below hides it.
                statusText = "";
            }

            // A non-empty status is drawn in the theme's primary color and tagged "status".
            if (statusText.length() > 0) {
                composer.startReplaceableGroup(613492262);
                long statusColor = ((ThemeValues) composer.consume(LocalAppTheme.current)).colors.primary;
                TextStyle.Text(statusText, ScopeBuilders.testTag(modifier, "status"), statusColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 262136);
            } else {
                composer.startReplaceableGroup(613582596);
            }
            composer.endReplaceableGroup(false);
            // Shown in the error color whenever errorMessage is non-empty, independent of the
            // status text above.
            if (errorMessage.length() > 0) {
                composer.startReplaceableGroup(-950037224);
                TextStyle.Text(errorMessage, null, ((ThemeValues) composer.consume(LocalAppTheme.current)).colors.error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262138);
            } else {
                composer.startReplaceableGroup(613672868);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingLambda(
                mainActivity,
                syncState,
                networkAvailable,
                changed
            );
        }
    }

    /**
     * Details section. It draws a full-width Surface whose content is a DetailsLambda holding the
     * state, activity and refresh action. Its restart block uses tag 1 where RoomEntry uses tag 0.
     */
    public static final void BackupDetails(final MainActivity mainActivity, final SyncState syncState, final SyncContext refresh, Composer composer, final int changed) {
        composer.startRestartGroup(-753904688);
        int dirty = (composer.changedInstance(mainActivity) ? 4 : 2) | changed | (composer.changed(syncState) ? 32 : 16) | (composer.changedInstance(refresh) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ScopeFactoryKt.Surface(Modifiers.fillMaxWidth, null, null, null, ComposableLambdas.composableLambda(-734162238, new DetailsLambda(syncState, mainActivity, refresh), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BackupScopeLambda(
                mainActivity,
                syncState,
                refresh,
                changed,
                (byte) 1
            );
        }
    }

    /**
     * Root screen. It remembers the loaded SyncState (null until loaded), a counter, a coroutine
     * scope and the refresh action, and starts two effects: one that loads the state and one that
     * fills the newer-version string. It then lays out a scrolling column: the title, a banner
     * when that string is non-empty, and one of the two screen variants.
     */
    public static final void MainContent(final MainActivity mainActivity, Composer composer, final int changed) {
        composer.startRestartGroup(749063390);
        int dirty = changed | (composer.changedInstance(mainActivity) ? 4 : 2);
        // Only the activity slot is compared. Mask 3 equals 2 when the activity is unchanged and
        // bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object stateValue = composer.rememberedValue();
            if (stateValue == ComposerCompanion.EMPTY) {
                // Null until the load effect supplies a state. While it stays null only the title,
                // and the banner if any, are shown.
                stateValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableState state = (MutableState) stateValue;
            Object bumpValue = composer.rememberedValue();
            if (bumpValue == ComposerCompanion.EMPTY) {
                // Counter starting at 0. Its value is passed to BackupScreen as refreshCount, and
                // the load effect also receives it.
                bumpValue = new ResultCounter(0);
                composer.updateRememberedValue(bumpValue);
            }
            ResultCounter bump = (ResultCounter) bumpValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == ComposerCompanion.EMPTY) {
                scopeValue = CoroutineSuspendedKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object refreshValue = composer.rememberedValue();
            if (scopeChanged || refreshValue == ComposerCompanion.EMPTY) {
                // The refresh action captures the scope and the state holder. It is rebuilt only
                // if the remembered scope itself changes.
                refreshValue = new ScopeLambda(coroutineScope, state, (byte) 17);
                composer.updateRememberedValue(refreshValue);
            }
            SyncContext refresh = (SyncContext) refreshValue;
            boolean activityChanged = composer.changedInstance(mainActivity);
            Object loadValue = composer.rememberedValue();
            if (activityChanged || loadValue == ComposerCompanion.EMPTY) {
                // The load effect is rebuilt when a different activity arrives. The null last
                // argument is passed as given.
                loadValue = new EffectLambda(mainActivity, state, bump, null);
                composer.updateRememberedValue(loadValue);
            }
            EffectBlock loadEffect = (EffectBlock) loadValue;
            // The same singleton key is used on every pass for both effects.
            Dispatchers effectKey = Dispatchers.INSTANCE;
            CoroutineSuspendedKt.LaunchedEffect(loadEffect, composer, effectKey);
            Object newerValue = composer.rememberedValue();
            if (newerValue == ComposerCompanion.EMPTY) {
                // Starts empty, which keeps the newer-version banner hidden until the check effect
                // provides a non-empty value.
                newerValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(newerValue);
            }
            State newerVersionUrl = (MutableState) newerValue;
            // An extra replaceable group surrounds the version-check effect and is closed right
            // after it.
            composer.startReplaceableGroup(-1704565632);
            boolean activityChanged2 = composer.changedInstance(mainActivity);
            Object checkValue = composer.rememberedValue();
            if (activityChanged2 || checkValue == ComposerCompanion.EMPTY) {
                // Rebuilt for a new activity instance in the same way as the load effect.
                checkValue = new ActivityStateLambda(mainActivity, newerVersionUrl, null, (byte) 9);
                composer.updateRememberedValue(checkValue);
            }
            CoroutineSuspendedKt.LaunchedEffect((EffectBlock) checkValue, composer, effectKey);
            composer.endReplaceableGroup(false);
            SyncState value = (SyncState) state.getValue();
            // Modifiers are applied inside out: fill the screen, apply safe drawing padding, make
            // the content scroll vertically, then add screen padding.
            Modifier screenModifier = ModifierChain.screenPadding(ScopeFactoryKt.verticalScroll(ComposableLambdas.safeDrawingPadding(Modifiers.fillMaxSize), ScopeFactoryKt.rememberScrollState(composer)));
            // Column with a 12-unit spacing between its children.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new Dimension(12.0f, new Logs((byte) 0)), composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = CoroutineSuspendedKt.materializeModifier(composer, screenModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(Alignments.setMeasurePolicy, composer, columnPolicy);
            Updater.set(Alignments.setCompositionLocalMap, composer, localMap);
            Updater.set(Alignments.setCompositeKeyHash, composer, hashCode);
            Updater.applyPending(composer);
            Updater.set(Alignments.setModifier, composer, modifier);
            ThemeTypography titleStyle = ((ThemeValues) composer.consume(LocalAppTheme.current)).typography.headlineSmall;
            TextStyle.Text("FolderSync", null, 0L, 0L, FontWeights.bold, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 131006);
            // The banner shows only when newerVersionUrl is non-empty. NewerLambda receives the
            // activity and the state.
            if (((String) newerVersionUrl.getValue()).length() > 0) {
                composer.startReplaceableGroup(60149202);
                ScopeFactoryKt.Surface(ScopeBuilders.testTag(Modifiers.fillMaxWidth, "newer"), null, null, null, ComposableLambdas.composableLambda(-1226835909, new NewerLambda(mainActivity, newerVersionUrl, (byte) 1), composer), composer, 196614);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1864942394);
                composer.endReplaceableGroup(false);
            }
            // Three cases: no state yet gives an empty group, an empty roomCode gives the join
            // screen, and anything else gives the three sections. roomCode must be non-null for
            // the length check.
            if (value == null) {
                composer.startReplaceableGroup(1864968155);
                composer.endReplaceableGroup(false);
            } else if (value.roomCode.length() == 0) {
                composer.startReplaceableGroup(1865061682);
                // Mask 14 (2+4+8) passes only the activity's bits. Each child then compares its
                // other parameters itself.
                RoomCodeScreen(mainActivity, refresh, composer, dirty & 14);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1865110042);
                int activityFlags = dirty & 14;
                BackupDetails(mainActivity, value, refresh, composer, activityFlags);
                // The counter's current value becomes refreshCount. Whenever it differs from the
                // last pass, BackupScreen re-reads all its permissions.
                BackupScreen(mainActivity, value, bump.getIntValue(), composer, activityFlags);
                RoomEntry(mainActivity, value, refresh, composer, activityFlags);
                composer.endReplaceableGroup(false);
            }
            // Closes the scrolling column node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes MainContent with the same activity and original flags.
            endRestartGroup.block = new PageLambda(mainActivity, changed);
        }
    }

    /**
     * One labelled switch row. The label takes the free width, a padded spacer follows, then a
     * Switch tagged with tag that reports changes to onCheckedChange.
     */
    public static final void SettingRow(final String label, final boolean isChecked, final String tag, final NodeKey onCheckedChange, Composer composer, final int changed) {
        composer.startRestartGroup(-127507491);
        int checkedFlags = (composer.changedBoolean(isChecked) ? 32 : 16) | changed;
        // Only isChecked is compared here (32 changed, 16 unchanged). onCheckedChange is
        // compared only when the caller left its slot bits (1024+2048) at zero; otherwise the
        // caller's verdict stands. label and tag count as changed only through bits the
        // caller sets.
        int dirty = (changed & 3072) == 0 ? (composer.changedInstance(onCheckedChange) ? 2048 : 1024) | checkedFlags : checkedFlags;
        // Mask 1171 is 1+2+16+128+1024. Bits 2 and 128 belong to label and tag and come only from
        // the caller. Example: a caller passing 0 never supplies them, so the masked value can
        // never reach 1170 and the row always recomposes.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            FillModifier modifier = Modifiers.fillMaxWidth;
            VerticalAlignment alignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = BoxKt.rememberBoxMeasurePolicy(BoxAlignment.start, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = CoroutineSuspendedKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(Alignments.setMeasurePolicy, composer, rowPolicy);
            Updater.set(Alignments.setCompositionLocalMap, composer, localMap);
            Updater.set(Alignments.setCompositeKeyHash, composer, hashCode);
            Updater.applyPending(composer);
            Updater.set(Alignments.setModifier, composer, rowModifier);
            // Weight 1 lets the label take the free width, pushing the switch to the row's end.
            TextStyle.Text(label, new Weight(1.0f), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262140);
            ModifierKeys modifier2 = ModifierKeys.NONE;
            // A zero-width spacer carrying 8 units of padding separates the label from the switch.
            SpacerKt.Spacer(composer, ModifierChain.padding(Modifiers.width(modifier2, 0.0f), 8.0f, 0.0f, 0.0f, 14));
            // (dirty >> 3) & 14 moves isChecked's bits (16/32) down to 2/4. (dirty >> 6) & 112
            // moves onCheckedChange's bits (1024/2048) to 16/32. These are the first two
            // argument slots of Switch, in the same order.
            Widgets.Switch(isChecked, onCheckedChange, ScopeBuilders.testTag(modifier2, tag), false, null, composer, ((dirty >> 3) & 14) | ((dirty >> 6) & 112));
            // Closes the row node opened above.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeInvalidation endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block repeats all four arguments with the original changed flags.
            endRestartGroup.block = new SettingLambda2(
                label,
                isChecked,
                tag,
                onCheckedChange,
                changed
            );
        }
    }
}
