(ns example-rest.server.routes
  (:require [compojure.core :refer [routes GET POST PUT DELETE]]
            [compojure.coercions :refer [as-int]]
            [compojure.route :as route]
            [ring.middleware.json :refer [wrap-json-response]]))

(defonce items (atom (sorted-map)))

(defonce last-id (atom 0))

(def not-found {:status 404 :body {:error "Not found"}})

(defn- store! [id item]
  (get (swap! items assoc id (assoc item :id id)) id))

(defn- replace-item [id item]
  (if (contains? @items id)
    {:status 200 :body (store! id item)}
    not-found))

(defn- delete-item [id]
  (if (contains? @items id)
    (do (swap! items dissoc id) {:status 204})
    not-found))

(def v1
  "The version-1 REST API: a collection of items, kept in memory."
  (wrap-json-response
    (routes
      (GET "/items" [] {:status 200 :body (vec (vals @items))})
      (POST "/items" {item :body}
        {:status 201 :body (store! (swap! last-id inc) item)})
      (GET "/items/:id" [id :<< as-int]
        (if-let [item (get @items id)] {:status 200 :body item} not-found))
      (PUT "/items/:id" [id :<< as-int :as {item :body}] (replace-item id item))
      (DELETE "/items/:id" [id :<< as-int] (delete-item id))
      (route/not-found not-found))))
