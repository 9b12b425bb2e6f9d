/*
 * Stand-in for the Firestore SDK (stubs/): the one store, read afresh on each call from the JSON file
 * named by the system property firestore.data (default stubs/firestore.json), laid out as
 * { "collection": { "documentId": { "field": value } } }.
 */
package com.google.firebase.firestore;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import n2.v_2;

import p2.w_2;

import s2.m_2;

public final class FirebaseFirestore {
    private static final FirebaseFirestore STORE = new FirebaseFirestore();

    public static FirebaseFirestore c() {
        return STORE;
    }

    /** The collection at this slash-separated path. */
    public v_2 b(String path) {
        return new v_2(new w_2(m_2.n(path)), this);
    }

    /** The documents of the collection at this path, by id; none where the collection is missing. */
    public JSONObject documents(List<String> collection) throws c2.j_2 {
        String file = System.getProperty("firestore.data", "stubs/firestore.json");
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            JSONObject documents = data.optJSONObject(String.join("/", collection));
            return documents == null ? new JSONObject() : documents;
        } catch (IOException | JSONException e) {
            throw new c2.j_2("cannot read " + file, e);
        }
    }
}
