package ru.cylatra.rolf.main.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Менеджер для обработки toggle messages через Firebase Realtime Database.
 */
@Singleton
class VideoToggleManager @Inject constructor() {
    
    private val database: FirebaseDatabase = try {
        FirebaseDatabase.getInstance("https://media-store.example/").apply {
            // Enable disk persistence
            try {
                // Persistence can only be enabled before the instance is first used; if enabling
                // fails, the instance is used without it.
                setPersistenceEnabled(true)
            } catch (e: Exception) {
            }
        }
    } catch (e: Exception) {
        // Fallback to default database
        FirebaseDatabase.getInstance()
    }
    
    private val toggleRef: DatabaseReference = database.getReference("toggle")
    
    /**
     * Types of toggle updates that can be received
     */
    sealed class ToggleUpdate {
        data class PositionUpdate(val position: Int) : ToggleUpdate()
        object FullRefresh : ToggleUpdate()
        object Ignore : ToggleUpdate()
    }
    
    /**
     * Observes real-time toggle changes from Firebase Realtime Database.
     */
    fun observeToggleChanges(): Flow<ToggleUpdate> = callbackFlow {
        // The first callback delivers the value already stored, so only a position is forwarded
        // then; a stored FullRefresh or Ignore is dropped. Later values, including Ignore, are all
        // sent.
        var isFirstCall = true
        
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Extract string value from snapshot
                val value = snapshot.value?.toString()
                val update = parseToggleValue(value)
                
                // On first call, only process position updates
                if (isFirstCall) {
                    isFirstCall = false
                    if (update is ToggleUpdate.PositionUpdate) {
                        trySend(update)
                    }
                    // Ignore FullRefresh on first call
                } else {
                    // After first call, process all updates normally
                    trySend(update)
                }
            }
            
            override fun onCancelled(error: DatabaseError) {
                // A cancelled listener ends the flow with this exception for the collector.
                close(error.toException())
            }
        }
        
        toggleRef.addValueEventListener(listener)
        
        // Runs when the collector cancels or the flow closes, so the listener is always detached.
        awaitClose {
            toggleRef.removeEventListener(listener)
        }
    }
    
    /**
     * Gets current build environment suffix for filtering toggle messages
     */
    private fun getCurrentEnvironmentSuffix(): String {
        return "prod"
    }
    
    /**
     * Parses toggle value and determines what action to take.
     * @param value The toggle value from Firebase
     * @return ToggleUpdate indicating the action to take
     */
    private fun parseToggleValue(value: String?): ToggleUpdate {
        // A missing node gives null, and a non-string value is matched by its toString text.
        if (value == null) return ToggleUpdate.Ignore
        
        val currentEnv = getCurrentEnvironmentSuffix()
        
        return when {
            // Full refresh: updateAll{env}
            value.startsWith("updateAll") -> {
                // "updateAllprod" gives FullRefresh; any text between the prefix and the suffix is
                // not checked.
                if (value.endsWith(currentEnv)) {
                    ToggleUpdate.FullRefresh
                } else {
                    ToggleUpdate.Ignore
                }
            }
            
            // Position update: pos{position}{env} or pos{position}reset{env}
            value.startsWith("pos") -> {
                try {
                    val posString = value.substring(3) // Remove "pos" prefix
                    
                    // The reset suffix must be tested first: "pos3resetprod" also ends in "prod",
                    // and "3reset" would then fail to parse.
                    when {
                        // Reset format: pos{position}reset{env}
                        posString.endsWith("reset$currentEnv") -> {
                            val positionPart = posString.substring(0, posString.length - "reset$currentEnv".length)
                            val position = positionPart.toInt()
                            ToggleUpdate.PositionUpdate(position)
                        }
                        
                        // Environment suffix format: pos{position}{env}
                        posString.endsWith(currentEnv) -> {
                            val positionPart = posString.substring(0, posString.length - currentEnv.length)
                            // "pos3prod" and "pos3resetprod" both give PositionUpdate(3);
                            // "posprod" or "posXprod" throw NumberFormatException and give Ignore.
                            val position = positionPart.toInt()
                            ToggleUpdate.PositionUpdate(position)
                        }
                        
                        else -> ToggleUpdate.Ignore
                    }
                } catch (e: NumberFormatException) {
                    ToggleUpdate.Ignore
                }
            }
            
            // Ignore all other strings
            else -> ToggleUpdate.Ignore
        }
    }
}
