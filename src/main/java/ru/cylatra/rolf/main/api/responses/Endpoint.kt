/*
 * Holds a single nullable endpoint string taken from a response.
 */
package ru.cylatra.rolf.main.api.responses

class Endpoint(val endpoint: String?)
