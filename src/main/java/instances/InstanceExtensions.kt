/*
 * Gives any LegalPromptConfig a defaultInstance call returning SharedInstance.getInstance().
 */
package instances

fun LegalPromptConfig.defaultInstance(): SharedInstance {

    return SharedInstance.getInstance()
}
