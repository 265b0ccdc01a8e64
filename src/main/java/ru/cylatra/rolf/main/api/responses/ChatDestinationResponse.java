/*
 * Holds a public, mutable list of Destination entries from one response.
 */
package ru.cylatra.rolf.main.api.responses;

import java.util.List;

import ru.cylatra.rolf.main.api.responses.chat_data.Destination;

public class ChatDestinationResponse {
    public List<Destination> destinations;
}
