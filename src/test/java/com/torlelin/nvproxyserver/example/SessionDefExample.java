package com.torlelin.nvproxyserver.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torlelin.nvproxyserver.api.HttpStatsAndModSessionDef;

import java.io.File;

/**
 * Reads each JSON file named on the command line as a session definition, validates it and prints it.
 */
public class SessionDefExample {

    public static void main(String[] args) {
        ObjectMapper mapper = new ObjectMapper();
        for (String file : args) {
            try {
                HttpStatsAndModSessionDef def = mapper.readValue(new File(file), HttpStatsAndModSessionDef.class);
                def.validate();
                System.out.println(def);
            } catch (Exception e) {
                System.out.println(file + ": " + e.getMessage());
            }
        }
    }
}
