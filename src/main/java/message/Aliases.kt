/*
 * Lets package message use text.ResourceMessage under its own name.
 */
package message

typealias ResourceMessage = text.ResourceMessage
