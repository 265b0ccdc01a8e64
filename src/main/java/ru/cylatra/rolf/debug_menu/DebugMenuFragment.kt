/*
 * Builds a debug screen whose Compose UI lets a developer flip debug switches, queue test pushes,
 * read captured crash logs, inspect the last recorded camera session and browse received push
 * history. onCreate seeds the switch fields from DebugPreferences, creates the frame-time monitor
 * and loads the crash logs; onResume reloads the crash logs and the camera record. ScreenLayout
 * copies those fields into saveable local state and routes each toggle through an update method
 * that writes the fragment field and the preference together. Push types and push history come
 * from the view model's state flow, and sending a push is delegated to the view model. The
 * frame-time toggle needs onCreate to have run first, because it uses the monitor created there.
 */
package ru.cylatra.rolf.debug_menu

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresPermission
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.compose.custom_views.DynamicSelectTextField
import ru.cylatra.rolf.debug.FrameRateView
import ru.cylatra.rolf.debug.FrameTimeMonitor

@AndroidEntryPoint
class DebugMenuFragment : Hilt_DebugMenuFragment() {
    override val title = "Debug Menu"

    @Inject lateinit var debugPreferences: DebugPreferences

    @Inject lateinit var crashLogRepository: CrashLogRepository

    /**
     * Created in onCreate; calling updateFrameTimeMonitorEnabled before that throws
     * UninitializedPropertyAccessException for this lateinit property.
     */
    private lateinit var frameTimeMonitor: FrameTimeMonitor
    /**
     * These flags are Compose state, but ScreenLayout reads them only to seed its rememberSaveable
     * switches, so later writes change the next seed rather than a switch already on screen.
     */
    private var isFrameTimeMonitorEnabled by mutableStateOf(false)
    private var isChatToastsEnabled by mutableStateOf(false)
    private var isForceNetworkRequestsEnabled by mutableStateOf(false)
    private var isCrashLoggingEnabled by mutableStateOf(false)

    /**
     * A snapshot list; it is refreshed in onCreate and onResume and set to empty when the user
     * clears the logs.
     */
    private var crashLogs by mutableStateOf<List<CrashLogEntry>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The frame-time monitor and chat-toast switches start unchecked on every creation,
        // whatever was stored; only force-network and crash logging are read back from the
        // preferences.
        isFrameTimeMonitorEnabled = false
        isChatToastsEnabled = false
        isForceNetworkRequestsEnabled = debugPreferences.forceNetworkRequests
        isCrashLoggingEnabled = debugPreferences.isCrashLoggingEnabled
        crashLogs = crashLogRepository.getAllLogs()

        // The frame-rate overlay lives in the hosting activity's layout, not in this fragment's,
        // so it is found through requireActivity().
        val frameRateView: FrameRateView = requireActivity().findViewById(R.id.frameRateView)
        frameTimeMonitor = FrameTimeMonitor(frameRateView)

        if (isFrameTimeMonitorEnabled) {
        }
    }

    /**
     * Reloading here means crashes and camera records written while the user was on another screen
     * show up on return.
     */
    override fun onResume() {
        super.onResume()
        crashLogs = crashLogRepository.getAllLogs()
        // Assigning Compose state makes CameraDebugSection recompose with the fresh record.
        cameraDebugInfo = loadCameraDebugInfo()
    }

    /**
     * Stays null until the first onResume, and also whenever loadCameraDebugInfo finds no URI or
     * fails.
     */
    private var cameraDebugInfo by mutableStateOf<CameraDebugInfo?>(null)

    /**
     * Reads the "camera_debug" preferences. A missing "last_camera_uri" returns null at once; any
     * other missing key takes its default ("unknown", 0 or false). Any exception, such as the
     * ClassCastException SharedPreferences throws when a key holds a different type, also gives
     * null.
     */
    private fun loadCameraDebugInfo(): CameraDebugInfo? {
        return try {
            val prefs = requireContext().getSharedPreferences("camera_debug", Context.MODE_PRIVATE)
            val uri = prefs.getString("last_camera_uri", null) ?: return null
            CameraDebugInfo(
                uri,
                prefs.getString("last_fragment", "unknown") ?: "unknown",
                prefs.getLong("last_camera_time", 0),
                prefs.getLong("camera_result_time", 0),
                prefs.getBoolean("camera_in_progress", false),
            )
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Created lazily and scoped to this fragment, so the first access in content() or
     * onValueChangeEvent builds it and it survives configuration changes.
     */
    private val viewModel: DebugMenuViewModel by viewModels()

    @Suppress("UNUSED")
    internal fun onValueChangeEvent(newValue: String) {
        viewModel.changeEnvironment(newValue)
    }

    companion object {
        const val SELECTED_ENVIRONMENT = "SELECTED_ENVIRONMENT"

        /**
         * Takes no arguments, so the new fragment reads all its state from the injected objects
         * and the view model.
         */
        fun newInstance(): Fragment = DebugMenuFragment()
    }

    @Composable
    override fun content() {
        // collectAsState subscribes to the flow, so every new DebugMenuViewState recomposes
        // ScreenLayout.
        val viewState = viewModel.debugMenuViewState.collectAsState().value

        ScreenLayout(viewState)
    }

    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    @Composable
    fun ScreenLayout(debugMenuViewState: DebugMenuViewState) {
        // rememberSaveable takes the fragment field only on first composition and keeps its own
        // value across recreation; from then on the onChange handlers keep the local value and the
        // fragment field in step.
        var isChecked by rememberSaveable { mutableStateOf(isFrameTimeMonitorEnabled) }
        var isChatToastsChecked by rememberSaveable { mutableStateOf(isChatToastsEnabled) }
        var isForceNetworkChecked by rememberSaveable { mutableStateOf(isForceNetworkRequestsEnabled) }
        var isCrashLoggingChecked by rememberSaveable { mutableStateOf(isCrashLoggingEnabled) }

        val pushTypes = debugMenuViewState.pushTypes

        // With no push types yet, the id falls back to 0, so the generator starts with the payload
        // the view model produces for 0.
        val initialPushType = pushTypes.firstOrNull()?.id ?: 0
        // Keyed on the first type id, so a sample is generated again only when that id changes,
        // not on every recomposition.
        val initialPayload = remember(initialPushType) { viewModel.generateTestPushPayload(initialPushType) }
        // rememberSaveable ignores later changes of its initial value, so if push types arrive
        // after first composition these fields keep what they were first given until the user
        // acts.
        val selectedPushType = rememberSaveable { mutableStateOf(initialPushType) }
        // The payload field and the message field both start with the same sample's string form.
        val testPayloadJson = rememberSaveable { mutableStateOf(initialPayload.toString()) }
        val messageInput = rememberSaveable { mutableStateOf(initialPayload.toString()) }
        // Kept as text because it is bound to a text field; TestPushSection parses it only when a
        // push is sent.
        val delayInput = rememberSaveable { mutableStateOf("5") }

        val pushListState = rememberLazyListState()

        // The whole menu is a single item of this list. The crash-log and push-history lists
        // nested inside it must get a bounded maximum height, because a vertical lazy list
        // measured with unbounded height inside another vertical scroller makes Compose throw.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            state = pushListState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
        ) {
            item {
                // Each switch updates its local value first, so the UI flips at once, then calls
                // the matching update method to write the fragment field and DebugPreferences.
                CustomToggleButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                    text = R.string.frame_time_monitor,
                    value = isChecked,
                    onChange = { newIsChecked ->
                        isChecked = newIsChecked
                        updateFrameTimeMonitorEnabled(newIsChecked)
                    },
                )

                CustomToggleButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                    text = R.string.chat_toasts,
                    value = isChatToastsChecked,
                    onChange = { newIsChecked ->
                        isChatToastsChecked = newIsChecked
                        updateChatToastsEnabled(newIsChecked)
                    },
                )

                CustomToggleButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                    text = R.string.force_network_requests,
                    value = isForceNetworkChecked,
                    onChange = { newIsChecked ->
                        isForceNetworkChecked = newIsChecked
                        updateForceNetworkRequests(newIsChecked)
                    },
                )

                CustomToggleButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                    text = R.string.crash_logging,
                    value = isCrashLoggingChecked,
                    onChange = { newIsChecked ->
                        isCrashLoggingChecked = newIsChecked
                        updateCrashLoggingEnabled(newIsChecked)
                    },
                )

                // The generator's field values are hoisted here so that PushHistorySection's "Use
                // in generator" can overwrite them. onTypeChanged regenerates the payload, but the
                // dropdown handler in TestPushSection writes a new sample to the payload and
                // message right after it, so that second sample is what ends up in the fields.
                TestPushSection(
                    pushTypes = pushTypes,
                    selectedPushType = selectedPushType.value,
                    payloadJson = testPayloadJson.value,
                    messageInput = messageInput.value,
                    delaySecondsInput = delayInput.value,
                    onPayloadChanged = { testPayloadJson.value = it },
                    onMessageChanged = { messageInput.value = it },
                    onDelayChanged = { delayInput.value = it },
                    onTypeChanged = { typeId ->
                        selectedPushType.value = typeId
                        testPayloadJson.value = viewModel.generateTestPushPayload(typeId).toString()
                    },
                    onGeneratePayload = { type -> viewModel.generateTestPushPayload(type) },
                    onSendPush = { type, message, payload, delay ->
                        viewModel.scheduleTestPush(
                            type = type,
                            message = message,
                            payloadJson = payload,
                            delaySeconds = delay,
                        )
                    },
                )

                // Clears the repository first, then empties the local list without reading the
                // repository again.
                CrashLogsSection(
                    logs = crashLogs,
                    onClearLogs = {
                        crashLogRepository.clearLogs()
                        crashLogs = emptyList()
                    },
                )

                CameraDebugSection(cameraDebugInfo)

                // Copies the entry's raw payload into both the payload and message fields; a null
                // payload becomes an empty string in each.
                PushHistorySection(
                    history = debugMenuViewState.pushHistory,
                    onUseTemplate = { entry ->
                        testPayloadJson.value = entry.rawPayload.orEmpty()
                        messageInput.value = entry.rawPayload.orEmpty()
                    },
                )
            }
        }
    }

    /**
     * Stateless apart from the status line: every input value arrives as a parameter and every
     * edit is reported through a callback.
     */
    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    @Composable
    @Suppress("LongMethod")
    private fun TestPushSection(
        pushTypes: List<DebugPushTypeOption>,
        selectedPushType: Int,
        payloadJson: String,
        messageInput: String,
        delaySecondsInput: String,
        onPayloadChanged: (String) -> Unit,
        onMessageChanged: (String) -> Unit,
        onDelayChanged: (String) -> Unit,
        onTypeChanged: (Int) -> Unit,
        onGeneratePayload: (Int) -> DebugPushPayload,
        onSendPush: (Int, String, String, Long) -> Result<Unit>,
    ) {
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        // Keyed on all four inputs, so any change to the type, payload, message or delay recreates
        // this as null, and a previous status line disappears as soon as an input changes.
        val resultMessage =
            rememberSaveable(selectedPushType, payloadJson, messageInput, delaySecondsInput) {
                mutableStateOf<String?>(null)
            }
        // Reset by the same keys as resultMessage, so it returns to false whenever an input
        // changes.
        val isError =
            rememberSaveable(selectedPushType, payloadJson, messageInput, delaySecondsInput) {
                mutableStateOf(false)
            }

        // Shows the selected type's label, or the bare id as text when no option has that id, for
        // example "0" while the list is empty.
        val typeLabel =
            pushTypes.firstOrNull { it.id == selectedPushType }?.label
                ?: selectedPushType.toString()

        val errorColor = colorResource(R.color.red)
        val successColor = colorResource(R.color.green)
        val statusErrorColor = colorResource(R.color.red)

        Text(
            text = "Test push generator",
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.h6,
        )

        // Maps the chosen label back to an id by first match, so duplicate labels always pick the
        // first option, and an unmatched label keeps the current id. It then writes a fresh sample
        // to the payload and message and clears the status.
        DynamicSelectTextField(
            selectedValue = typeLabel,
            options = pushTypes.map { it.label },
            label = "push type",
            onValueChangedEvent = { label ->
                val selectedId = pushTypes.firstOrNull { it.label == label }?.id ?: selectedPushType
                onTypeChanged(selectedId)
                val sample = onGeneratePayload(selectedId)
                onPayloadChanged(sample.toString())
                onMessageChanged(sample.toString())
                resultMessage.value = null
                isError.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
        )

        // Up to eight lines are shown; any edit clears the status line.
        OutlinedTextField(
            value = payloadJson,
            onValueChange = { value ->
                onPayloadChanged(value)
                resultMessage.value = null
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
            label = { Text("extraParams (JSON)") },
            maxLines = 8,
        )

        OutlinedTextField(
            value = messageInput,
            onValueChange = { value ->
                onMessageChanged(value)
                resultMessage.value = null
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
            label = { Text("message to display") },
        )

        // KeyboardType.Number only picks the soft keyboard, so any text can still reach this
        // field; parsing happens on send.
        OutlinedTextField(
            value = delaySecondsInput,
            onValueChange = onDelayChanged,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
            label = { Text("delay (sec)") },
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
        )

        // Regenerates a sample for the current type and overwrites both the payload and message
        // fields, discarding any edits.
        OutlinedButton(
            onClick = {
                val sample = onGeneratePayload(selectedPushType)
                onPayloadChanged(sample.toString())
                onMessageChanged(sample.toString())
                resultMessage.value = null
                isError.value = false
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
            border = BorderStroke(1.dp, Color(0xFFE0E3EB)),
        ) {
            Text("Generate sample payload")
        }

        // Text that is not a whole number, such as "" or "abc", falls back to a 5-second delay,
        // while "12" sends 12; a negative value such as "-3" parses and is passed through
        // unchanged. The payload and message go to onSendPush exactly as typed.
        Button(
            onClick = {
                val delaySeconds = delaySecondsInput.toLongOrNull() ?: 5L
                val result =
                    onSendPush(
                        selectedPushType,
                        messageInput,
                        payloadJson,
                        delaySeconds,
                    )

                result
                    .onSuccess {
                        isError.value = false
                        resultMessage.value =
                            "Push queued with $delaySeconds sec delay. Keep debug build installed."
                    }.onFailure { throwable ->
                        isError.value = true
                        // A failure without a message still shows a status line, using this
                        // fallback text.
                        resultMessage.value = throwable.message ?: "Unable to process payload"
                    }

                focusManager.clearFocus()
            },
            modifier = Modifier.fillMaxWidth(),
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = errorColor,
                    contentColor = colorResource(R.color.white),
                ),
        ) {
            Text(text = "Send test push")
        }

        // Shown only after a send, and removed again by any input change through the keys above.
        resultMessage.value?.let { message ->
            Text(
                text = message,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                color = if (isError.value) statusErrorColor else successColor,
                style = MaterialTheme.typography.body2,
            )
        }
    }

    /**
     * Finds the overlay again on each call. The order is fragment field, preference, overlay
     * visibility, then start or stop of the monitor; frameTimeMonitor must already exist from
     * onCreate. The preference is written, but onCreate starts this switch at false regardless.
     */
    internal fun updateFrameTimeMonitorEnabled(enabled: Boolean) {
        val frameRateView = requireActivity().findViewById<FrameRateView>(R.id.frameRateView)

        isFrameTimeMonitorEnabled = enabled
        debugPreferences.isFrameTimeMonitorEnabled = enabled
        frameRateView.visibility = if (enabled) View.VISIBLE else View.GONE
        if (enabled) frameTimeMonitor.start() else frameTimeMonitor.stop()
    }

    /**
     * Writes the flag to both the fragment field, which seeds the switch on the next first
     * composition, and DebugPreferences.
     */
    internal fun updateChatToastsEnabled(enabled: Boolean) {
        isChatToastsEnabled = enabled
        debugPreferences.isChatToastsEnabled = enabled
    }

    /**
     * Same write-through as the chat-toast switch, and this value is read back from the preference
     * in onCreate.
     */
    internal fun updateForceNetworkRequests(enabled: Boolean) {
        isForceNetworkRequestsEnabled = enabled
        debugPreferences.forceNetworkRequests = enabled
    }

    /**
     * Written through like the others; onCreate reads it back from DebugPreferences.
     */
    internal fun updateCrashLoggingEnabled(enabled: Boolean) {
        isCrashLoggingEnabled = enabled
        debugPreferences.isCrashLoggingEnabled = enabled
    }

    /**
     * Only one id is held, so at most one card is expanded; opening another card collapses the
     * first, and tapping the open card closes it. The id is saved across recreation.
     */
    @Composable
    private fun CrashLogsSection(
        logs: List<CrashLogEntry>,
        onClearLogs: () -> Unit,
    ) {
        var expandedEntryId by rememberSaveable { mutableStateOf<Long?>(null) }

        Text(
            text = "Crash logs (${logs.size})",
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.h6,
        )

        // The clear button and the list appear only when there is at least one log.
        if (logs.isEmpty()) {
            Text(
                text = "No crash logs. Enable 'Write crash logs' switch and crashes will be captured here.",
                color = colorResource(R.color.gray_500),
                style = MaterialTheme.typography.body2,
            )
        } else {
            OutlinedButton(
                onClick = onClearLogs,
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                border = BorderStroke(1.dp, Color(0xFFE0E3EB)),
            ) {
                Text("Clear all crash logs")
            }

            // The height is held between 200 and 400 dp; the maximum is the bound the outer list
            // needs, and longer content scrolls inside this box.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp, max = 400.dp),
            ) {
                // Log ids double as item keys and as the expanded id. Two logs with the same id
                // would be a duplicate key, which LazyColumn rejects at runtime, and both would
                // expand together.
                items(logs, key = { it.id }) { entry ->
                    CrashLogCard(
                        entry = entry,
                        isExpanded = expandedEntryId == entry.id,
                        onToggle = {
                            expandedEntryId =
                                if (expandedEntryId == entry.id) null else entry.id
                        },
                    )
                }
            }
        }
    }

    /**
     * Collapsed, the card shows the exception class and message on at most two lines with an
     * ellipsis; expanded, that text has no line limit and the stack trace appears below it.
     */
    @Composable
    internal fun CrashLogCard(
        entry: CrashLogEntry,
        isExpanded: Boolean,
        onToggle: () -> Unit,
    ) {
        val shape = RoundedCornerShape(22.dp)
        val backgroundColor = Color(0xFFFFF0F0)
        val borderStroke = BorderStroke(1.dp, Color(0xFFFFD0D0))

        Card(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            shape = shape,
            backgroundColor = backgroundColor,
            border = borderStroke,
            elevation = 0.dp,
        ) {
            // The log's timestamp is stored already formatted by CrashLogRepository.
            val formattedDate = entry.timestamp

            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text column all width left after the button, so the
                    // button stays at the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "${entry.exceptionClass}: ${entry.message}",
                            style = MaterialTheme.typography.body2,
                            maxLines = if (isExpanded) Int.MAX_VALUE else 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            text = formattedDate,
                            style = MaterialTheme.typography.caption,
                            color = colorResource(R.color.gray_500),
                        )
                    }
                    OutlinedButton(
                        onClick = onToggle,
                        shape = RoundedCornerShape(10.dp),
                        border = BorderStroke(1.dp, Color(0xFFFFDE30)),
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 6.dp),
                    ) {
                        Text(
                            if (isExpanded) "Hide" else "Details",
                            style = MaterialTheme.typography.caption,
                        )
                    }
                }

                if (isExpanded) {
                    Text(
                        text = entry.stackTrace,
                        style = MaterialTheme.typography.caption,
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    )
                }
            }
        }
    }

    /**
     * Shows a placeholder when no record exists; otherwise the inProgress flag picks both the
     * colour scheme and the status text of the card.
     */
    @Composable
    private fun CameraDebugSection(info: CameraDebugInfo?) {
        Text(
            text = "Camera Debug",
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.h6,
        )

        if (info == null) {
            Text(
                text = "No camera activity recorded yet.",
                color = colorResource(R.color.gray_500),
                style = MaterialTheme.typography.body2,
            )
        } else {
            val pattern = "dd.MM.yyyy HH:mm:ss"
            // Remembered so the formatter is built once, not on every recomposition of this
            // branch.
            val formatter = remember { SimpleDateFormat(pattern, Locale.getDefault()) }
            val backgroundColor = if (info.inProgress) {
                Color(0xFFFFF3E0)
            } else {
                Color(0xFFE8F5E9)
            }
            val borderColor = if (info.inProgress) {
                Color(0xFFFF9800)
            } else {
                Color(0xFF4CAF50)
            }
            val statusText = if (info.inProgress) {
                "PROCESS KILLED (camera_in_progress=true)"
            } else {
                "Completed normally"
            }

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = backgroundColor,
                border = BorderStroke(1.dp, borderColor.copy(alpha = 0.5f)),
                elevation = 0.dp,
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(
                        text = statusText,
                        style = MaterialTheme.typography.body2,
                        color = borderColor,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    )
                    Text(
                        text = "Fragment: ${info.lastFragment}",
                        style = MaterialTheme.typography.caption,
                        color = colorResource(R.color.gray_600),
                        modifier = Modifier.padding(top = 4.dp),
                    )
                    // A time of 0, which is also the default when the key is missing, hides its
                    // line.
                    if (info.launchTime > 0) {
                        Text(
                            text = "Launched: ${formatter.format(Date(info.launchTime))}",
                            style = MaterialTheme.typography.caption,
                            color = colorResource(R.color.gray_500),
                        )
                    }
                    // With no result time, an in-progress record shows the bold "NEVER" line, and
                    // a record that is not in progress shows no result line at all.
                    if (info.resultTime > 0) {
                        Text(
                            text = "Result: ${formatter.format(Date(info.resultTime))}",
                            style = MaterialTheme.typography.caption,
                            color = colorResource(R.color.gray_500),
                        )
                    } else if (info.inProgress) {
                        Text(
                            text = "Result: NEVER (process killed while using camera)",
                            style = MaterialTheme.typography.caption,
                            color = Color(0xFFFF5722),
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                        )
                    }
                    // Only the first 80 characters are kept, and "..." is appended in every case,
                    // including URIs of 80 characters or fewer.
                    Text(
                        text = "URI: ${info.lastUri.take(80)}...",
                        style = MaterialTheme.typography.caption,
                        color = colorResource(R.color.gray_500),
                        modifier = Modifier.padding(top = 4.dp),
                        maxLines = 3,
                        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }

    /**
     * Shows the history count, then a bounded list of cards; a single saved id decides which card
     * shows its payload, the same way as the crash-log list.
     */
    @Composable
    private fun PushHistorySection(
        history: List<DebugPushHistoryEntry>,
        onUseTemplate: (DebugPushHistoryEntry) -> Unit,
    ) {
        // Remembered so one pretty-printing Gson instance is reused across recompositions.
        val gson = remember { GsonBuilder().setPrettyPrinting().create() }
        var expandedEntryId by rememberSaveable { mutableStateOf<Long?>(null) }
        val listState = rememberLazyListState()

        Text(
            text = "Push history (${history.size})",
            modifier = Modifier.padding(bottom = 12.dp),
            style = MaterialTheme.typography.h6,
        )

        if (history.isEmpty()) {
            Text(
                text = "No pushes captured yet. They will appear here in non-release builds.",
                color = colorResource(R.color.gray_500),
                style = MaterialTheme.typography.body2,
            )
        } else {
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 280.dp, max = 520.dp),
                state = listState,
            ) {
                // Ids must be unique within the history, for the same key reason as the crash log
                // list.
                items(history, key = { it.id }) { entry ->
                    val formattedDate =
                        remember(entry.timestampMillis) {
                            SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
                                .format(Date(entry.timestampMillis))
                        }

                    PushHistoryCard(
                        entry = entry,
                        formattedDate = formattedDate,
                        isExpanded = expandedEntryId == entry.id,
                        prettyJson =
                            runCatching {
                                // Parses the raw payload as generic JSON and prints it again with
                                // indentation; text Gson cannot parse falls back to the raw
                                // payload as it is.
                                gson.toJson(gson.fromJson(entry.rawPayload, JsonElement::class.java))
                            }.getOrElse {
                                entry.rawPayload.orEmpty()
                            },
                        onToggle = {
                            expandedEntryId =
                                if (expandedEntryId == entry.id) null else entry.id
                        },
                        onUseTemplate = { onUseTemplate(entry) },
                    )
                }
            }
        }
    }

    /**
     * The header row shows the type and the time; the parsed title is always visible, and the
     * pretty JSON only while expanded.
     */
    @Composable
    internal fun PushHistoryCard(
        entry: DebugPushHistoryEntry,
        formattedDate: String,
        isExpanded: Boolean,
        prettyJson: String,
        onToggle: () -> Unit,
        onUseTemplate: () -> Unit,
    ) {
        val shape = RoundedCornerShape(22.dp)
        val backgroundColor = Color(0xFFF6F7FB)
        val borderStroke = BorderStroke(1.dp, Color(0xFFE1E4F0))

        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
            shape = shape,
            backgroundColor = backgroundColor,
            border = borderStroke,
            elevation = 0.dp,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = entry.type.toString(),
                        style = MaterialTheme.typography.subtitle1,
                    )
                    Text(
                        text = formattedDate,
                        style = MaterialTheme.typography.caption,
                        color = colorResource(R.color.gray_500),
                    )
                }

                Text(
                    text = "Parsed: ${entry.title}",
                    style = MaterialTheme.typography.body2,
                )

                // AnimatedVisibility animates the payload in and out; it is capped at 420 dp high
                // and gets its own list state on each expansion.
                AnimatedVisibility(visible = isExpanded) {
                    ScrollableWithFading(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .heightIn(max = 420.dp)
                                .padding(top = 4.dp),
                        scrollState = rememberLazyListState(),
                        colors =
                            listOf(
                                Color(0xFFFFF2AB),
                                Color(0xFFFFF4B2),
                                Color.White,
                            ),
                        directionVector = Vector2D(0, 1),
                        scrollFadingHeight = 14.dp,
                    ) {
                        Text(
                            text = prettyJson,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                }

                // Both buttons get weight(1f), so they split the row width evenly with 12 dp
                // between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OutlinedButton(
                        onClick = onToggle,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(1.dp, Color(0xFFFFBD00)),
                    ) {
                        Text(text = if (isExpanded) "Hide payload" else "Show payload")
                    }

                    // Hands the whole entry to ScreenLayout, which copies its raw payload into the
                    // generator's payload and message fields.
                    OutlinedButton(
                        onClick = onUseTemplate,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(1.dp, Color(0xFF7A7A7A)),
                    ) {
                        Text(text = "Use in generator")
                    }
                }
            }
        }
    }
}
