/*
 * Lists three input modes; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum UserInputMode {
    Default,

    UserInput,

    PreventUserInput,
}
