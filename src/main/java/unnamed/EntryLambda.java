/*
 * Composes the room section from top to bottom: the room code and web link, a name field bound to
 * name, a rename button, the error-report switch, a leave button and, if error holds a message,
 * that message in the theme's error colour. Each engine action goes through JoinLambda.work, which
 * runs it on scope. On success it clears error and calls refresh; on failure it puts the failure's
 * message into error.
 */
package unnamed;

import app.foldersync.MainActivity;

import foldersync.Foldersync;

/** The room section: room code and web link, the device name, error reports and leaving. */
public final class EntryLambda implements EffectBlock {
    final SyncState state;
    final MutableState name;
    final CoroutineScope scope;
    final MainActivity activity;
    final SyncContext refresh;
    final MutableState error;
    final MutableState errorReports;

    public EntryLambda(SyncState state, MutableState name, CoroutineScope scope, MainActivity activity, SyncContext refresh, MutableState error, MutableState errorReports) {
        this.state = state;
        this.name = name;
        this.scope = scope;
        this.activity = activity;
        this.refresh = refresh;
        this.error = error;
        this.errorReports = errorReports;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextStyle.Text("房間代碼：" + state.roomCode, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
        TextStyle.Text("網頁版：" + state.webUrl, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
        NodeKey type = value -> {
            // Every edit writes the field's text into name; setValue recomposes only when the new
            // text differs.
            name.setValue(value);
            return null;
        };
        LambdaWrapper label = ComposableLambdas.composableLambda(-1004, new TextLambda("裝置名稱", (byte) 0), c);
        ComposeOutlinedField.OutlinedTextField((String) name.getValue(), type, ScopeBuilders.testTag(Modifiers.fillMaxWidth, "device-name"), false, null, label, null, new TextFieldOptions(124), null, true, 0, 0, null, null, c, 0, 0, 0);
        SyncContext rename = () -> {
            // The name is read at click time and captured before the work is launched.
            String newName = (String) name.getValue();
            JoinLambda.work(scope, error, refresh, () -> Foldersync.rename(newName));
            return null;
        };
        Widgets.TextButton(rename, ScopeBuilders.testTag(ModifierKeys.NONE, "rename"), false, null, null, null, ComposableLambdas.composableLambda(-1005, new TextLambda("改名", (byte) 0), c), c, 0, 508);
        NodeKey toggleReports = value -> {
            // The switch state is set before the engine call, so a failure leaves it set while the
            // failure's message goes to error.
            errorReports.setValue(value);
            JoinLambda.work(scope, error, refresh, () -> Foldersync.setErrorReports((Boolean) value));
            return null;
        };
        BackupScreens.SettingRow("傳送錯誤報告", (Boolean) errorReports.getValue(), "errorReports", toggleReports, c, 0);
        SyncContext leave = () -> {
            // Leaving takes the same path, so success clears error and refreshes.
            JoinLambda.work(scope, error, refresh, Foldersync::leave);
            return null;
        };
        Widgets.Button(leave, ScopeBuilders.testTag(ModifierKeys.NONE, "leave"), true, null, null, null, null, null, ComposableLambdas.composableLambda(-1006, new TextLambda("離開房間", (byte) 0), c), c, 0, 504);
        String message = (String) error.getValue();
        // The group key is 1 when there is a message and 0 when there is none, so each shape has
        // its own group.
        c.startReplaceableGroup(message != null ? 1 : 0);
        if (message != null) {
            TextStyle.Text(message, null, ((ThemeValues) c.consume(LocalAppTheme.current)).colors.error, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262138);
        }
        c.endReplaceableGroup(false);
        return null;
    }
}
