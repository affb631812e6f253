package shared.module.frame.model;

/** The model part of the user data answer (ApiResponse.model) that the main screen hands to its subclass. */
public class DataModel {
}
